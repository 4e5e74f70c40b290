/*
 * Removes the faded image from the view's animation layer, reached through the parent listener.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.duowan.more.ui.show.mode.NormalModeView;

class ImageRemoveTask implements Runnable {

	final ImageFadeOutListener parent;

	ImageRemoveTask(ImageFadeOutListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// The layer may be gone by the time this runs 100 ms later, so the removal is then
		// skipped.
		if (NormalModeView.getLayerAnim(parent.view) != null) {
			((RelativeLayout) NormalModeView.getLayerAnim(parent.view).getView()).removeView(parent.image);
		}
	}

}
