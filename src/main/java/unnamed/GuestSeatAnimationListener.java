/*
 * Makes the guest seat item unclickable while an animation runs and clickable again when it ends;
 * repeats change nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatAnimationListener implements Animation.AnimationListener{

    final ShowGuestSeatItem seatItem;

    public GuestSeatAnimationListener(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        seatItem.setClickable(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Sets clickable to true whatever the state was before the animation started.
        seatItem.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
