/*
 * Dismiss button of the exchange dialogs. It only closes all of the activity's dialogs and leaves
 * the item untouched, so no exchange is started.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.redpacket.view.BlessExchangeListItem;

public class BlessExchangeDismissClick implements View.OnClickListener {
    final BlessExchangeListItem item;
    final GActivity activity;

    public BlessExchangeDismissClick(BlessExchangeListItem item, GActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getDialogManager().dismissAll();
    }
}
