/*
 * Shows the cached group list at once by binding it under "groups", then asks the group-list API
 * to fetch this user's groups with no callback.
 */
package unnamed;

import com.duowan.more.ui.group.UserGroupListActivity;

public class UserGroupListLoadRunnable implements Runnable {
  final UserGroupListActivity activity;

  public UserGroupListLoadRunnable(UserGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    UserGroupListActivity.getBinder(activity).bind("groups", DataModules.groupListData.get());
    ModuleScopes.groupListScope.get(GroupListApi.class).fetchGroup(UserGroupListActivity.getUid(activity), null);
  }

}
