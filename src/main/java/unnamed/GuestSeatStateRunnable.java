/*
 * When run, calls ShowGuestSeatItem.addCounterNotifyUid with the value 2 for the seat item held.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatStateRunnable implements Runnable{
    final ShowGuestSeatItem seatItem;

    public GuestSeatStateRunnable(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void run() {
        ShowGuestSeatItem.addCounterNotifyUid(seatItem, 2);
    }
}
