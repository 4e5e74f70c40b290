/*
 * Handles the chat message action menu: id 1, the copy item, copies the text of the message passed
 * as the extra, and other ids are ignored.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.im.UserChatActivity;

public class UserChatActionListener implements CommonActionDialog.OnActionClickListener {

  final UserChatActivity activity;

  public UserChatActionListener(UserChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(CommonActionDialog.ActionItem action, Object ext) {
    switch (action.id) {
      case 1:
        // The extra must be a ChatMessage, or this cast throws.
        UserChatActivity.copyMessageText(activity, (ChatMessage) ext);
        break;
    }
  }

}
