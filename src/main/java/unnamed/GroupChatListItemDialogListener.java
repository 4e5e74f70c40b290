/*
 * Receives the choice made in a group chat row's action dialog. Action id 0 passes the row's
 * notice key, xkey, to the message center API's onMessage, and any other id is ignored.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.message.view.MainMessageGroupChatListItem;

public class GroupChatListItemDialogListener implements CommonActionDialog.OnActionClickListener {
    final MainMessageGroupChatListItem that;
    public GroupChatListItemDialogListener(MainMessageGroupChatListItem that) {
        this.that = that;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem param, Object param1) {
        switch (param.id) {
            case 0:
                // The notice is read without a null check, so the row must hold a notice when the
                // dialog fires.
                ModuleScopes.messageCenterScope.get(MessageCenterApi.class).onMessage(MainMessageGroupChatListItem.getNotice(that).xkey);
                break;
        }
    }
}
