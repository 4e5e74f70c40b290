/*
 * Clears every binding held by the exchange item's binder, which detaches it from the data bound
 * earlier.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.BlessExchangeListItem;

public class BlessExchangeItemRefresh implements Runnable {
    final BlessExchangeListItem item;

    public BlessExchangeItemRefresh(BlessExchangeListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        BlessExchangeListItem.getBinder(item).clearAll();
    }
}
