/*
 * Runnable that looks up a group's info by id with JGroupInfo.info, stores it on the hot-list
 * item, then binds that stored value under the key "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.square.view.MainSquareHotListItem;

public class HotListGroupLoadTask implements Runnable {
    final MainSquareHotListItem hotListItem;
    final long groupId;

    public HotListGroupLoadTask(MainSquareHotListItem hotListItem, long groupId) {
        this.hotListItem = hotListItem;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        MainSquareHotListItem.setGroupInfo(hotListItem, JGroupInfo.info(groupId));
        MainSquareHotListItem.getBinder(hotListItem).bind("group", MainSquareHotListItem.getGroupInfo(hotListItem));
        // GroupService is asked for the group by id, with flag true, only when the stored info's
        // owner id is 0; otherwise the bound info is left as it is.
        if (MainSquareHotListItem.getGroupInfo(hotListItem).ownerid == 0) {
            ModuleScopes.groupScope.get(GroupService.class).getGroupInfo(groupId, true);
        }
    }
}
