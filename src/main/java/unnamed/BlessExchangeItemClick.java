/*
 * A click on an exchange list item shows the exchange tips, but only once the item has its info;
 * clicks before that do nothing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.redpacket.view.BlessExchangeListItem;

public class BlessExchangeItemClick implements View.OnClickListener {
    final BlessExchangeListItem item;

    public BlessExchangeItemClick(BlessExchangeListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (BlessExchangeListItem.getInfo(item) != null) {
            BlessExchangeListItem.showExchangeTips(item);
        }
    }
}
