/*
 * Binds the rank record under "info" and the user info for its uid under "user". It then requests
 * that user's info from the user service when the current database cache entry lacks flag 2. The
 * record must already be set, because its uid is read without a null check.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.redpacket.view.RedPacketRankListItem;

public class RedPacketRankItemLoad implements Runnable {
    final RedPacketRankListItem item;

    public RedPacketRankItemLoad(RedPacketRankListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        RedPacketRankListItem.getBinder(item).bind("info", (RedPacketRankListItem.getRecord(item)));
        RedPacketRankListItem.getBinder(item).bind("user", (JUserInfo.info(RedPacketRankListItem.getRecord(item).uid)));
        if (!(DataCenterDbs.getCurrentDb().cache(2, Long.valueOf(RedPacketRankListItem.getRecord(item).uid)))
            .hasFlag(2)) {
            ModuleScopes.userScope.get(UserService.class).getUserInfo(RedPacketRankListItem.getRecord(item).uid, true);
        }
    }
}
