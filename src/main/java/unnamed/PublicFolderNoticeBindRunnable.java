/*
 * Removes the Kvo bindings that tie a public folder notice row to its notice and its user info, so
 * the row stops reacting to changes on those objects.
 */
package unnamed;

import com.duowan.more.ui.message.view.MainMessagePublicFolderNoticeListItem;

public class PublicFolderNoticeBindRunnable implements Runnable {
    final MainMessagePublicFolderNoticeListItem self;
    public PublicFolderNoticeBindRunnable(MainMessagePublicFolderNoticeListItem self) {
        this.self = self;
    }

    @Override
    public void run() {
        // Each pair is unbound only when its object is present. The property and method names must
        // match the update runnable's Kvo.bind calls exactly, or the bindings stay in place.
        if (MainMessagePublicFolderNoticeListItem.getNotice(self) != null) {
            Kvo.unbind(MainMessagePublicFolderNoticeListItem.getNotice(self), "bytes", self, "onNoticeMessage");
            Kvo.unbind(MainMessagePublicFolderNoticeListItem.getNotice(self), "unread", self, "onNoticeUnRead");
        }

        if (MainMessagePublicFolderNoticeListItem.getUserInfo(self) != null) {
            Kvo.unbind(MainMessagePublicFolderNoticeListItem.getUserInfo(self), "nickname", self, "setUserName");
            Kvo.unbind(MainMessagePublicFolderNoticeListItem.getUserInfo(self), "logourl", self, "setPortrait");
        }
    }
}
