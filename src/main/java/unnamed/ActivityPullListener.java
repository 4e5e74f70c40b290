/*
 * Pull-to-refresh listener for the activity list. Pulling down asks ActivityActivity to subscribe
 * to activities again for the held activity, and pulling up does nothing.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.activity.ActivityActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ActivityPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ActivityActivity activity;

    public ActivityPullListener(ActivityActivity activityActivity) {
        this.activity = activityActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        ActivityActivity.subscribeActivitiesFor(this.activity);
    }

    /**
     * Pull-up is ignored and starts no load.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
