/*
 * When run, updates the seat through ShowGuestSeatItem.updateSeat, unless the seat reports it is
 * detached, in which case nothing happens.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatRunnable4 implements Runnable{

    final ShowGuestSeatItem seatItem;

    public GuestSeatRunnable4(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void run() {
        if (!ShowGuestSeatItem.isDetached(seatItem)) {
            ShowGuestSeatItem.updateSeat(seatItem);
        }
    }
}
