/*
 * Decides whether the soft keyboard is up by comparing the root view's height with the photo
 * layer's height on every global layout.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.duowan.more.ui.show.mode.PhotoModeView;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final PhotoModeView view;

	public KeyboardLayoutListener(PhotoModeView view) {
		this.view = view;
	}

	@Override
	public void onGlobalLayout() {
		// Example: a 1920 px root and a 1200 px layer give 720, so the keyboard counts as shown. A
		// difference of exactly 150 counts as hidden.
		int heightDiff = ((RelativeLayout) PhotoModeView.getLayerPhoto(view).getView()).getRootView().getHeight()
				- ((RelativeLayout) PhotoModeView.getLayerPhoto(view).getView()).getHeight();
		// a height loss of more than 150px means the soft keyboard is shown
		if (heightDiff > 150) {
			PhotoModeView.setKeyboardShow(view, true);
		} else {
			PhotoModeView.setKeyboardShow(view, false);
		}
	}

}
