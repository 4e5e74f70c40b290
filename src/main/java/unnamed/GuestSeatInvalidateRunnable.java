/*
 * Hides the guest seat's dice number and redraws the seat; if the number is already hidden, run
 * does nothing, so repeated runs change nothing.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatInvalidateRunnable implements Runnable{

    final ShowGuestSeatItem seatItem;

    public GuestSeatInvalidateRunnable(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void run() {
        if (ShowGuestSeatItem.isShowDiceNum(seatItem)) {
            ShowGuestSeatItem.setShowDiceNum(seatItem, false);
            seatItem.invalidate();
        }
    }
}
