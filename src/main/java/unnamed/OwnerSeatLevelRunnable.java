/*
 * Steps the owner seat's dice animation one frame per run, without checking that it is still
 * playing.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowOwnerSeatItem;

public class OwnerSeatLevelRunnable implements Runnable{

    final ShowOwnerSeatItem seatItem;
    private int level;

    public OwnerSeatLevelRunnable(ShowOwnerSeatItem seatItem) {
        this.seatItem = seatItem;
        this.level = 0;
    }

    @Override
    public void run() {
        // Levels 0 to 29 map to drawable level level % 5, six cycles of five frames; after that
        // the run resets, stops the animation and calls startDiceNumAnim.
        if (level < 30) {
            ShowOwnerSeatItem.getDiceAnimDrawable(seatItem).setLevel(level % 5);
            level += 1;
            ShowOwnerSeatItem.startDiceAnim(seatItem);
            seatItem.invalidate();
        } else {
            level = 0;
            ShowOwnerSeatItem.getDiceAnimDrawable(seatItem).setLevel(0);
            ShowOwnerSeatItem.setPlayDiceAnim(seatItem, false);
            seatItem.invalidate();
            ShowOwnerSeatItem.startDiceNumAnim(seatItem);
        }
    }
}
