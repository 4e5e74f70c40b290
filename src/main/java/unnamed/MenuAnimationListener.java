/*
 * When a menu animation ends, this listener resets the commend button and then starts the commend
 * animation on the menu view. It ignores start and repeat events.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.ui.show.photo.PhotoShowMenuView;

public class MenuAnimationListener implements Animation.AnimationListener {

    final PhotoShowMenuView menuView;

    public MenuAnimationListener(PhotoShowMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        PhotoShowMenuView.accessResetCommendButton(menuView);
        PhotoShowMenuView.accessStartCommendAnim(menuView);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {}

    @Override
    public void onAnimationStart(Animation arg0) {}
}
