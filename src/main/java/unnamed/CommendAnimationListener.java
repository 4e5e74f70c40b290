/*
 * Resets the view's commend button through NormalModeView.resetCommendView once the animation
 * ends. It ignores the start and repeat events.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.ui.show.mode.NormalModeView;

public class CommendAnimationListener implements Animation.AnimationListener {

	final NormalModeView view;

	public CommendAnimationListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		NormalModeView.resetCommendView(view);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
