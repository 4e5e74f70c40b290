/*
 * Wires pull-to-refresh on the user group list: pulling down reloads the groups through the
 * activity, while pulling up does nothing.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.group.UserGroupListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class UserGroupListPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final UserGroupListActivity activity;

  public UserGroupListPullListener(UserGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    UserGroupListActivity.reloadGroups(activity);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
  }

}
