/*
 * Runnable that looks up a group's info by id with JGroupInfo.info, stores it on the showing item,
 * then binds that stored value under the key "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.square.view.MainSquareShowingItem;

public class ShowingGroupLoadTask implements Runnable {
    final MainSquareShowingItem showingItem;
    final long groupId;

    public ShowingGroupLoadTask(MainSquareShowingItem showingItem, long groupId) {
        this.showingItem = showingItem;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        MainSquareShowingItem.setGroupInfo(showingItem, JGroupInfo.info(groupId));
        MainSquareShowingItem.getBinder(showingItem).bind("group", MainSquareShowingItem.getGroupInfo(showingItem));
        // GroupService is asked for the group by id, with flag true, only when the stored info's
        // owner id is 0; otherwise the bound info is left as it is.
        if (MainSquareShowingItem.getGroupInfo(showingItem).ownerid == 0) {
            ModuleScopes.groupScope.get(GroupService.class).getGroupInfo(groupId, true);
        }
    }
}
