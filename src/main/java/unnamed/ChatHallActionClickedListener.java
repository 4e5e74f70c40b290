/*
 * Routes an action picked from a chat hall message dialog to the activity: id 1 copies the message
 * and id 2 deletes it, with the item cast to ChatMessage.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.discovery.ChatHallActivity;

public class ChatHallActionClickedListener implements CommonActionDialog.OnActionClickListener {
    final ChatHallActivity activity;
    
    public ChatHallActionClickedListener(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem actionItem, Object item) {
        // Any other action id matches no case and does nothing.
        switch (actionItem.id) {
        case 1: {
           ChatHallActivity.callCopyMessage(activity, (ChatMessage) ChatMessage.class.cast(item));
           break;
        }

        case 2: {
           ChatHallActivity.callDeleteMessage(activity, (ChatMessage) ChatMessage.class.cast(item));
           break;
        }
        }
    }

}
