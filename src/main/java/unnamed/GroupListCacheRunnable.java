/*
 * When run, binds the current cached group list into the activity's binder under the "groups" key,
 * and fetches nothing itself.
 */
package unnamed;

import com.duowan.more.ui.group.MyGroupListActivity;

public class GroupListCacheRunnable implements Runnable {
  final MyGroupListActivity activity;

  public GroupListCacheRunnable(MyGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    MyGroupListActivity.getBinder(activity).bind("groups", DataModules.groupListData.get());
  }

}
