/*
 * When run, calls ShowGuestSeatItem.addCounterNotifyState with the value 2 for the seat item held.
 */
package unnamed;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatModeRunnable implements Runnable{

    final ShowGuestSeatItem seatItem;

    public GuestSeatModeRunnable(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void run() {
        ShowGuestSeatItem.addCounterNotifyState(seatItem, 2);
    }
}
