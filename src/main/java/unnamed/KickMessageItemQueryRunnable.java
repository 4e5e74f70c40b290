/*
 * Looks up the group info for the kick message's gid and binds it to the kick row's binder under
 * the "group" key. The message is kept only so its gid can be read.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.ui.message.view.GroupManagerKickMessageItem;

public class KickMessageItemQueryRunnable implements Runnable {
    final GroupManagerKickMessageItem self;
    final JGroupManagerMsg msg;
    public KickMessageItemQueryRunnable(GroupManagerKickMessageItem self, JGroupManagerMsg msg) {
        this.self = self;
        this.msg = msg;
    }

    @Override
    public void run() {
        GroupManagerKickMessageItem.getBinder(self).bind("group", JGroupInfo.info(msg.gid));
    }
}
