/*
 * Hides the owner seat's dice number and redraws the seat; if the number is already hidden, run
 * does nothing, so repeated runs change nothing.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowOwnerSeatItem;

public class OwnerSeatInvalidateRunnable implements Runnable{

    final ShowOwnerSeatItem seatItem;

    public OwnerSeatInvalidateRunnable(ShowOwnerSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void run() {
        if (ShowOwnerSeatItem.isShowDiceNum(seatItem)) {
            ShowOwnerSeatItem.setShowDiceNum(seatItem, false);
            seatItem.invalidate();
        }
    }
}
