/*
 * Reacts to the photo pager by setting the background image when data changes. A page tap either
 * dismisses input or toggles the content and extra layers together with the menu.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.show.mode.PhotoModeView;
import com.duowan.more.ui.show.photo.PhotoShowPager;

import java.util.List;

public class PhotoPagerListener implements PhotoShowPager.PagerListener {

	final PhotoModeView view;

	public PhotoPagerListener(PhotoModeView view) {
		this.view = view;
	}

	@Override
	public void onDataChange(List<CachedUserImage> result) {
		// The background gets the first image only if the list is non-empty and the pager already
		// has an adapter. Otherwise it becomes INVISIBLE, keeping its layout space.
		if (result.isEmpty() == false && ((PhotoShowPager) PhotoModeView.getPager(view).getView()).getAdapter() != null) {
			((AsyncImageView) PhotoModeView.getPagerBg(view).getView()).setImageURI(result.get(0).url);
		} else {
			PhotoModeView.getPagerBg(view).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean onPageClick(View v) {
		boolean flag = true;
		// The keyboard comes before the emoji panel, and both come before toggling, so one tap
		// does only one of these.
		if (PhotoModeView.isKeyboardShow(view)) {
			PhotoModeView.closeMode(view);
			// Returns false when the tap only dismissed input and true when it toggled the layers.
			flag = false;
		} else if (PhotoModeView.getInput(view) != null && PhotoModeView.getInput(view).isEmojiPanelVisible()) {
			PhotoModeView.getInput(view).hideEmojiPanel();
			flag = false;
		} else {
			if (((RelativeLayout) PhotoModeView.getLayerContent(view).getView()).getVisibility() == View.VISIBLE) {
				PhotoModeView.getMenuView(view).onViewHidden(true);
				PhotoModeView.getLayerContent(view).setVisibility(View.INVISIBLE);
				PhotoModeView.getLayerExtra(view).setVisibility(View.INVISIBLE);
			} else {
				PhotoModeView.getMenuView(view).onViewHidden(false);
				PhotoModeView.getLayerContent(view).setVisibility(View.VISIBLE);
				PhotoModeView.getLayerExtra(view).setVisibility(View.VISIBLE);
			}
			flag = true;
		}
		return flag;
	}

}
