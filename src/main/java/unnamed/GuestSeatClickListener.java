/*
 * Passes a click on a guest seat to the seat's listener as onItemClicked with the seat's info;
 * without a listener the click is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.view.ShowGuestSeatItem;

public class GuestSeatClickListener implements View.OnClickListener{
    final ShowGuestSeatItem seatItem;

    public GuestSeatClickListener(ShowGuestSeatItem seatItem) {
        this.seatItem = seatItem;
    }

    @Override
    public void onClick(View v) {
        if (ShowGuestSeatItem.getListener(seatItem) != null) {
            ShowGuestSeatItem.getListener(seatItem).onItemClicked(ShowGuestSeatItem.getInfoOf(seatItem));
        }
    }
}
