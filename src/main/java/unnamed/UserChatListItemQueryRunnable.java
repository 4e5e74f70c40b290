/*
 * Binds a notice to a user chat row's binder under "notice". It then looks up the info of the user
 * whose id is the notice's xfrom and binds that under "user".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.message.view.MainMessageUserChatListItem;

public class UserChatListItemQueryRunnable implements Runnable {
    final MainMessageUserChatListItem that;
    final JMessageCenterNotice notice;
    public UserChatListItemQueryRunnable(MainMessageUserChatListItem that, JMessageCenterNotice notice) {
        this.that = that;
        this.notice = notice;
    }

    @Override
    public void run() {
        MainMessageUserChatListItem.getBinder(that).bind("notice", notice);
        // Here xfrom is read as a user id, while group chat rows read the same field as a group
        // id.
        MainMessageUserChatListItem.getBinder(that).bind("user", JUserInfo.info(Long.valueOf(notice.xfrom).longValue()));
    }
}
