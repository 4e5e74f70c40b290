/*
 * Listens to the hidden image's closing animation: at the start it hides the progress wheel and
 * the countdown text so they don't show while animating, and at the end it removes the window view
 * through the shared controller.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.im.HiddenImageView;
import com.duowan.more.ui.im.HiddenPicViewController;

public class HiddenImageAnimationListener implements Animation.AnimationListener {

  final HiddenImageView view;

  public HiddenImageAnimationListener(HiddenImageView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    HiddenImageView.getProgressWheel(this.view).setVisibility(View.INVISIBLE);
    HiddenImageView.getTimeView(this.view).setVisibility(View.INVISIBLE);
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    HiddenPicViewController.sInstance.removeWindowView();
  }

  /**
   * Repeats need no handling.
   */
  @Override
  public void onAnimationRepeat(Animation animation) {

  }

}
