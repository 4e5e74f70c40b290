package unnamed;

import com.duowan.more.ui.activity.ActivityActivity;

public class ActivityRefreshCallback implements NetRequest.RequestCallback {
    final ActivityActivity activity;

    public ActivityRefreshCallback(ActivityActivity activityActivity) {
        this.activity = activityActivity;
    }

    @Override
    public void onTimeOut(NetResponse netResponse) {
        // Both timeout and response end the pull-to-refresh state without inspecting the result. A
        // null list view is skipped.
        if (ActivityActivity.getListView(this.activity) != null) {
            ActivityActivity.getListView(this.activity).onRefreshComplete();
        }
    }

    @Override
    public void onRespond(NetResponse netResponse) {
        if (ActivityActivity.getListView(this.activity) != null) {
            ActivityActivity.getListView(this.activity).onRefreshComplete();
        }
    }
}
