/*
 * Ends the reward task list's refresh animation whether the task data request answers or times
 * out. A timeout also shows a network-problem toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.RewardTaskActivity;

public class RewardRequestCallback implements Request.ResponseCallback {
    final RewardTaskActivity activity;

    public RewardRequestCallback(RewardTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response resp) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
        // getListView may return null, so the refresh is completed only when a list exists.
        if (RewardTaskActivity.getListView(activity) != null)
            RewardTaskActivity.getListView(activity).onRefreshComplete();
    }

    @Override
    public void onRespond(Response resp) {
        if (RewardTaskActivity.getListView(activity) != null)
            RewardTaskActivity.getListView(activity).onRefreshComplete();
    }
}
