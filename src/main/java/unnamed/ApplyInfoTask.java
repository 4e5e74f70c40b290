/*
 * Runnable that, when run, looks up the applicant's user info and the group's info from the held
 * message and binds them on the item's binder under the keys "user" and "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.message.view.GroupManagerApplyMessageItem;

public class ApplyInfoTask implements Runnable {
    /**
     * Source of both ids: applyuid for the user lookup, gid for the group lookup.
     */
    final JGroupManagerMsg item ;
    final GroupManagerApplyMessageItem item2 ;
    public ApplyInfoTask(GroupManagerApplyMessageItem item, JGroupManagerMsg msg) {
        item2 = item ;
        this.item = msg ;
    }

    @Override
    public void run() {
        GroupManagerApplyMessageItem.getBinder(item2).bind("user", JUserInfo.info(item.applyuid));
        GroupManagerApplyMessageItem.getBinder(item2).bind("group", JGroupInfo.info(item.gid));
    }
}
