/*
 * Receives the choice made in a user chat row's action dialog. Action id 0 passes the notice's
 * xkey to the message center API's onMessage, and any other id is ignored.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.message.view.MainMessageUserChatListItem;

public class UserChatListItemDialogListener implements CommonActionDialog.OnActionClickListener {
    final MainMessageUserChatListItem that;
    public UserChatListItemDialogListener(MainMessageUserChatListItem that) {
        this.that = that;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem param, Object param1) {
        switch (param.id) {
            case 0:
                // The notice is read without a null check, so the row must hold a notice when the
                // dialog fires.
                ModuleScopes.messageCenterScope.get(MessageCenterApi.class).onMessage(MainMessageUserChatListItem.getNotice(that).xkey);
                break;
        }
    }
}
