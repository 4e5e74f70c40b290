/*
 * Routes a click in a group message's action dialog to the chat activity, passing the message that
 * came with the dialog.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.group.GroupChatActivity;

/** The long-press menu of a group message: copy its text. */
public class GroupMsgActionListener implements CommonActionDialog.OnActionClickListener {
    final GroupChatActivity activity;

    public GroupMsgActionListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object ext) {
        // Only action id 1 is handled. The ext argument is cast to ChatMessage, so a value of any
        // other type throws.
        if (action.id == 1) {
            GroupChatActivity.copyText(activity, (ChatMessage) ext);
        }
    }
}
