/*
 * Steps the seat's smoke animation one frame per run, redrawing the seat after each.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowSeatItem;

public class SeatLevelRunnable implements Runnable{

    final ShowSeatItem seatItem;
    private int level;

    public SeatLevelRunnable(ShowSeatItem seatItem) {
        this.seatItem = seatItem;
        this.level = 0;
    }

    @Override
    public void run() {
        // Levels 0 to 3 are set in turn, each followed by postSmokeAnim; the fifth run resets to 0
        // and clears the smoke flag.
        if (level < 4) {
            ShowSeatItem.getSmokeDrawable(seatItem).setLevel(level);
            level += 1;
            ShowSeatItem.postSmokeAnim(seatItem);
        } else {
            level = 0;
            ShowSeatItem.getSmokeDrawable(seatItem).setLevel(0);
            ShowSeatItem.setPlaySmokeAnim(seatItem, false);
        }
        seatItem.invalidate();

    }
}
