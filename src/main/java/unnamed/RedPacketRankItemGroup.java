/*
 * Binds the group info for the id captured at construction to the rank item's binder under
 * "group", regardless of the item's record.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.redpacket.view.RedPacketRankListItem;

public class RedPacketRankItemGroup implements Runnable {
    final RedPacketRankListItem item;
    final long groupId;

    public RedPacketRankItemGroup(RedPacketRankListItem item, long l) {
        this.item = item;
        groupId = l;
    }

    @Override
    public void run() {
        RedPacketRankListItem.getBinder(item).bind("group", JGroupInfo.info(groupId));
    }
}
