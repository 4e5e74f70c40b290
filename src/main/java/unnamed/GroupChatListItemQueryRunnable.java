/*
 * Binds a notice to a group chat row's binder under "notice". It then looks up the info of the
 * group whose id is the notice's xfrom and binds that under "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.ui.message.view.MainMessageGroupChatListItem;

public class GroupChatListItemQueryRunnable implements Runnable {
    final MainMessageGroupChatListItem that;
    final JMessageCenterNotice notice;
    public GroupChatListItemQueryRunnable(MainMessageGroupChatListItem that, JMessageCenterNotice notice) {
        this.that = that;
        this.notice = notice;
    }

    @Override
    public void run() {
        MainMessageGroupChatListItem.getBinder(that).bind("notice", notice);
        // In group rows xfrom is read as a group id, while user chat rows read the same field as a
        // user id.
        MainMessageGroupChatListItem.getBinder(that).bind("group", JGroupInfo.info(Long.valueOf(notice.xfrom).longValue()));
    }
}
