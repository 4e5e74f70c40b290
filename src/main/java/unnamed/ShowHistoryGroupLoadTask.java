/*
 * Runnable that looks up a group's info by id, stores it on the history item and binds that stored
 * value under the key "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.square.view.ShowHistoryItemView;

public class ShowHistoryGroupLoadTask implements Runnable {
    final ShowHistoryItemView view;
    final long groupId;

    public ShowHistoryGroupLoadTask(ShowHistoryItemView view, long groupId) {
        this.view = view;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        ShowHistoryItemView.setGroupInfo(view, JGroupInfo.info(groupId));
        ShowHistoryItemView.getBinder(view).bind("group", ShowHistoryItemView.getGroupInfo(view));
        // GroupService is asked for the group, with flag true, only when the stored info's owner
        // id is 0.
        if (ShowHistoryItemView.getGroupInfo(view).ownerid == 0) {
            ModuleScopes.groupScope.get(GroupService.class).getGroupInfo(groupId, true);
        }
    }
}
