/*
 * Stores a new notice on a public folder notice row and ties the row to it with Kvo. Changes to
 * the notice's bytes and unread call onNoticeMessage and onNoticeUnRead, and changes to the
 * sender's nickname and logourl call setUserName and setPortrait.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.message.view.MainMessagePublicFolderNoticeListItem;

public class PublicFolderNoticeUpdateRunnable implements Runnable {
    final MainMessagePublicFolderNoticeListItem self;
    final JMessageCenterNotice notice;

    public PublicFolderNoticeUpdateRunnable(MainMessagePublicFolderNoticeListItem self, JMessageCenterNotice notice) {
        this.self = self;
        this.notice = notice;
    }

    @Override
    public void run() {
        // The notice must be stored first, because the binds below read it back through getNotice.
        MainMessagePublicFolderNoticeListItem.setNotice(self, notice);
        Kvo.bind(MainMessagePublicFolderNoticeListItem.getNotice(self), "bytes", self, "onNoticeMessage");
        Kvo.bind(MainMessagePublicFolderNoticeListItem.getNotice(self), "unread", self, "onNoticeUnRead");
        // The notice's xfrom is the user id whose info is looked up and stored. Earlier bindings
        // are not removed here; the bind runnable does that.
        MainMessagePublicFolderNoticeListItem.setUserInfo(self, JUserInfo.info(Long.valueOf(notice.xfrom).longValue()));
        Kvo.bind(MainMessagePublicFolderNoticeListItem.getUserInfo(self), "nickname", self, "setUserName");
        Kvo.bind(MainMessagePublicFolderNoticeListItem.getUserInfo(self), "logourl", self, "setPortrait");
    }
}
