/*
 * When run, asks the chat activity to load its data.
 */
package unnamed;

import com.duowan.more.ui.im.UserChatActivity;

public class UserChatLoadRunnable implements Runnable {

  final UserChatActivity activity;

  public UserChatLoadRunnable(UserChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    UserChatActivity.loadData(activity);
  }

}
