/*
 * Ends a group-list refresh: a timeout shows a network-problem toast, and both a timeout and a
 * response stop the pull-to-refresh spinner when the list view exists.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.UserGroupListActivity;

public class UserGroupListRefreshCallback implements Request.ResponseCallback {
  final UserGroupListActivity activity;

  public UserGroupListRefreshCallback(UserGroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeOut(Response res) {
    ToastUtils.showToastRes(R.string.exception_net_problem);
    // The null check lets the callback arrive while the activity has no list view.
    if (UserGroupListActivity.getListView(activity) != null) {
      UserGroupListActivity.getListView(activity).onRefreshComplete();
    }
  }

  @Override
  public void onRespond(Response res) {
    if (UserGroupListActivity.getListView(activity) != null) {
      UserGroupListActivity.getListView(activity).onRefreshComplete();
    }
  }

}
