/*
 * Confirm button of the exchange tips dialog: it closes every dialog the activity manages, then
 * starts the exchange for the item through BlessExchangeListItem.exchangeOf.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.redpacket.view.BlessExchangeListItem;

public class BlessExchangeConfirmClick implements View.OnClickListener {
    final BlessExchangeListItem item;
    final GActivity activity;

    public BlessExchangeConfirmClick(BlessExchangeListItem item, GActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getDialogManager().dismissAll();
        BlessExchangeListItem.exchangeOf(item, activity);
    }
}
