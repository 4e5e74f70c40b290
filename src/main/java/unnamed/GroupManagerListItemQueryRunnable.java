/*
 * Binds the given notice to a group manager row's binder under the "notice" key. Unlike the group
 * chat and user chat rows, no group or user info is bound alongside it.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.ui.message.view.MainMessageGroupManagerListItem;

public class GroupManagerListItemQueryRunnable implements Runnable {
    final MainMessageGroupManagerListItem that;
    final JMessageCenterNotice notice;
    public GroupManagerListItemQueryRunnable(MainMessageGroupManagerListItem that, JMessageCenterNotice notice) {
        this.that = that;
        this.notice = notice;
    }

    @Override
    public void run() {
        MainMessageGroupManagerListItem.getBinder(that).bind("notice", notice);
    }
}
