/*
 * Binds the user info for the item's uid under "user". It then asks the user service to fetch that
 * user's info when the current database cache entry lacks flag 2. Unlike the click handler, it
 * reads the uid without a null check, so the item must already have info.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.redpacket.view.GlobalShowPacketListItem;

public class GlobalPacketItemLoad implements Runnable {
    final GlobalShowPacketListItem item;

    public GlobalPacketItemLoad(GlobalShowPacketListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        GlobalShowPacketListItem.getBinder(item).bind("user", (JUserInfo.info(GlobalShowPacketListItem.getInfo(item).uid)));
        if (!(DataCenterDbs.getCurrentDb().cache(2, Long.valueOf(GlobalShowPacketListItem.getInfo(item).uid)))
            .hasFlag(2)) {
            ModuleScopes.userScope.get(UserService.class).getUserInfo(GlobalShowPacketListItem.getInfo(item).uid, true);
        }
    }
}
