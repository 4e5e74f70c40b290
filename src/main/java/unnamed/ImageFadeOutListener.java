/*
 * When a fade-out ends, hides and clears the animated image. It then schedules an ImageRemoveTask
 * that takes the image out of the animation layer 100 ms later.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.show.mode.NormalModeView;

public class ImageFadeOutListener implements Animation.AnimationListener {

	final NormalModeView view;
	final AsyncImageView image;

	public ImageFadeOutListener(NormalModeView view, AsyncImageView image) {
		this.view = view;
		this.image = image;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.image.setVisibility(View.GONE);
		this.image.clear();
		// The removal task reads the view and the image through this listener, so both fields must
		// stay set.
		MainHandler.getInstance().postDelayed(1, new ImageRemoveTask(this), 100L);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
