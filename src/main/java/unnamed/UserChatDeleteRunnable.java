/*
 * When run, deletes the stored messages for the chat's uid, reading that uid from the activity at
 * run time rather than at construction.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserMessage;
import com.duowan.more.ui.im.UserChatActivity;

public class UserChatDeleteRunnable implements Runnable {
  final UserChatActivity activity;

  public UserChatDeleteRunnable(UserChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    JUserMessage.deleteUserMessages(UserChatActivity.getUid(activity));
  }
  
}
