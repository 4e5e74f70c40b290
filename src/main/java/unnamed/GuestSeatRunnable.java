/*
 * When run, refreshes the seat through ShowGuestSeatItem.refreshSeat, unless the seat reports it
 * is detached, in which case nothing happens.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatRunnable implements Runnable{

    final ShowGuestSeatItem seatItem;

    public GuestSeatRunnable(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void run() {
        if (!ShowGuestSeatItem.isDetached(seatItem)) {
            ShowGuestSeatItem.refreshSeat(seatItem);
        }
    }
}
