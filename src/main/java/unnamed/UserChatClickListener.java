/*
 * Any click on the attached view opens the chat activity's action dialog; the clicked view itself
 * is not used.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.im.UserChatActivity;

public class UserChatClickListener implements View.OnClickListener {

  final UserChatActivity activity;

  public UserChatClickListener(UserChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    UserChatActivity.showActionDialog(activity);
  }

}
