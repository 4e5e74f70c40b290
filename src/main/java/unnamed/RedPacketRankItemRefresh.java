/*
 * Clears all bindings of the rank item's binder; the stored record stays in place.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.RedPacketRankListItem;

public class RedPacketRankItemRefresh implements Runnable {
    final RedPacketRankListItem item;

    public RedPacketRankItemRefresh(RedPacketRankListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        RedPacketRankListItem.getBinder(item).clearAll();
    }
}
