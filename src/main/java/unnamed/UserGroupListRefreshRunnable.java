/*
 * When run, calls clearAll on the user group list activity's binder, the counterpart of
 * UserGroupListLoadRunnable's "groups" binding.
 */
package unnamed;

import com.duowan.more.ui.group.UserGroupListActivity;

public class UserGroupListRefreshRunnable implements Runnable {
  final UserGroupListActivity activity;

  public UserGroupListRefreshRunnable(UserGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    UserGroupListActivity.getBinder(activity).clearAll();
  }

}
