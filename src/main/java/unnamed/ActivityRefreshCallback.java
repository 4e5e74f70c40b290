/*
 * Network callback that ends the list's pull-to-refresh indicator when a request finishes, whether
 * it timed out or got a response.
 */
package unnamed;

import com.duowan.more.ui.activity.ActivityActivity;

public class ActivityRefreshCallback implements Request.ResponseCallback {
    final ActivityActivity activity;

    public ActivityRefreshCallback(ActivityActivity activityActivity) {
        this.activity = activityActivity;
    }

    @Override
    public void onTimeOut(Response netResponse) {
        // The list view may be null, so completion is signalled only when one exists.
        if (ActivityActivity.getListView(this.activity) != null) {
            ActivityActivity.getListView(this.activity).onRefreshComplete();
        }
    }

    @Override
    public void onRespond(Response netResponse) {
        if (ActivityActivity.getListView(this.activity) != null) {
            ActivityActivity.getListView(this.activity).onRefreshComplete();
        }
    }
}
