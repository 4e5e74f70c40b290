/*
 * Binds the bless item's info to its binder under "info", and does nothing while the item has no
 * info yet.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.BlessListItem;

public class BlessItemLoad implements Runnable {
    final BlessListItem item;

    public BlessItemLoad(BlessListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        if (BlessListItem.getInfo(item) != null) {
            BlessListItem.getBinder(item).bind("info", (BlessListItem.getInfo(item)));
        }
    }
}
