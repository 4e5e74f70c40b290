package unnamed;

import com.duowan.more.ui.show.view.ShowSeatItem;

/**
 * When run, stops the seat item's speaking animation.
 */
public class SeatItemRunnable implements Runnable{

    final ShowSeatItem seatItem;

    public SeatItemRunnable(ShowSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void run() {
        seatItem.stopSpeakingAnim();
    }
}
