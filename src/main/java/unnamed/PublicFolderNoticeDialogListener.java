/*
 * Receives the choice made in a public folder notice row's action dialog. Action id 0 passes the
 * notice's xkey to the message center API's onMessage, and other ids are ignored.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.message.view.MainMessagePublicFolderNoticeListItem;

public class PublicFolderNoticeDialogListener implements CommonActionDialog.OnActionClickListener {
    final MainMessagePublicFolderNoticeListItem self;
    public PublicFolderNoticeDialogListener(MainMessagePublicFolderNoticeListItem self) {
        this.self = self;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem param, Object param1) {
        switch (param.id) {
            case 0:
                // The notice is read without a null check, so it must be set before the dialog
                // fires.
                ModuleScopes.messageCenterScope.get(MessageCenterApi.class).onMessage(MainMessagePublicFolderNoticeListItem.getNotice(self).xkey);
                break;
        }
    }
}
