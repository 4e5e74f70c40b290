/*
 * When run, calls ShowGuestSeatItem.showOpenSeat for the seat, unless the seat reports it is
 * detached, in which case nothing happens.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatRunnable2 implements Runnable{

    final ShowGuestSeatItem seatItem;

    public GuestSeatRunnable2(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void run() {
        if (!ShowGuestSeatItem.isDetached(seatItem)) {
            ShowGuestSeatItem.showOpenSeat(seatItem);
        }
    }
}
