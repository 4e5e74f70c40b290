/*
 * Binds the item's current info to its binder under the key "info", and skips the bind while no
 * info has been set.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.BlessExchangeListItem;

public class BlessExchangeItemLoad implements Runnable {
    final BlessExchangeListItem item;

    public BlessExchangeItemLoad(BlessExchangeListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        if (BlessExchangeListItem.getInfo(item) != null) {
            BlessExchangeListItem.getBinder(item).bind("info", (BlessExchangeListItem.getInfo(item)));
        }
    }
}
