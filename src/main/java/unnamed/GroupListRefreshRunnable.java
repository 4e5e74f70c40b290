/*
 * When run, calls clearAll on the group-list activity's binder, the counterpart to the "groups"
 * binding in GroupListCacheRunnable.
 */
package unnamed;

import com.duowan.more.ui.group.MyGroupListActivity;

public class GroupListRefreshRunnable implements Runnable {
  final MyGroupListActivity activity;

  public GroupListRefreshRunnable(MyGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    MyGroupListActivity.getBinder(activity).clearAll();
  }

}
