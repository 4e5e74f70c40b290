/*
 * Pull-down refresh for the reward task list: it requests the activity's task data again through
 * the static requestTaskData. Pull-up refresh does nothing.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.discovery.RewardTaskActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class RewardRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final RewardTaskActivity activity;

    public RewardRefreshListener(RewardTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> base) {
        RewardTaskActivity.requestTaskData(activity);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> base) {

    }
}
