/*
 * Clears every binding of the global packet item's binder, so the item no longer shows the data
 * bound earlier.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.GlobalShowPacketListItem;

public class GlobalPacketItemRefresh implements Runnable {
    final GlobalShowPacketListItem item;

    public GlobalPacketItemRefresh(GlobalShowPacketListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        GlobalShowPacketListItem.getBinder(item).clearAll();
    }
}
