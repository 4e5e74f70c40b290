/*
 * Steps the guest seat's dice animation one frame per run while the seat is playing it.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatLevelRunnable implements Runnable{

    final ShowGuestSeatItem seatItem;
    private int level;

    public GuestSeatLevelRunnable(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
        this.level = 0;
    }

    @Override
    public void run() {
        if (ShowGuestSeatItem.isPlayDiceAnim(seatItem)) {
            // Levels 0 to 29 give 30 frames cycling through drawable levels 0 to 4, e.g. level 7
            // shows level 2; after the 30th frame the next run resets, stops the animation and
            // calls runDiceNum.
            if (level < 30) {
                ShowGuestSeatItem.getDiceAnimDrawable(seatItem).setLevel(level % 5);
                level += 1;
                ShowGuestSeatItem.runDiceAnim(seatItem);
                seatItem.invalidate();
            } else {
                level = 0;
                ShowGuestSeatItem.getDiceAnimDrawable(seatItem).setLevel(0);
                ShowGuestSeatItem.setPlayDiceAnim(seatItem, false);
                seatItem.invalidate();
                ShowGuestSeatItem.runDiceNum(seatItem);
            }
        } else {
            // When the animation is not playing, the counter resets so the next playback starts
            // from frame 0.
            level = 0;
            ShowGuestSeatItem.getDiceAnimDrawable(seatItem).setLevel(level);
        }
    }
}
