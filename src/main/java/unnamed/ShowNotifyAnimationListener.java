/*
 * Dismisses the notify dialog when the animation this listener is attached to ends; start and
 * repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.ui.show.ShowNotifyDialog;

public class ShowNotifyAnimationListener implements Animation.AnimationListener {
    final ShowNotifyDialog dialog;

    public ShowNotifyAnimationListener(ShowNotifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
