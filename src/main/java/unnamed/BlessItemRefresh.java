/*
 * Clears all bindings of the bless item's binder, dropping its links to the data bound earlier.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.BlessListItem;

public class BlessItemRefresh implements Runnable {
    final BlessListItem item;

    public BlessItemRefresh(BlessListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        BlessListItem.getBinder(item).clearAll();
    }
}
