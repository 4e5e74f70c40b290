/*
 * Binds the user info for the quit message's applyuid under "user", and the group info for its gid
 * under "group", on the quit row's binder.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.message.view.GroupManagerQuitMessageItem;

public class QuitMessageItemQueryRunnable implements Runnable {
    final GroupManagerQuitMessageItem that;
    final JGroupManagerMsg msg;

    public QuitMessageItemQueryRunnable(GroupManagerQuitMessageItem that, JGroupManagerMsg msg) {
        this.that = that;
        this.msg = msg;
    }

    @Override
    public void run() {
        // The quit row's refresh runnable removes both of these bindings through clearAll.
        GroupManagerQuitMessageItem.getBinder(that).bind("user", JUserInfo.info(msg.applyuid));
        GroupManagerQuitMessageItem.getBinder(that).bind("group", JGroupInfo.info(msg.gid));
    }
}
