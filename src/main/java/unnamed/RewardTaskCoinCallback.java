/*
 * Handles the reply to a reward task coin claim. A timeout shows a network-problem toast, and a
 * success passes the task's coin amount to the item's listener.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.view.RewardTaskListItem;

public class RewardTaskCoinCallback implements Request.ResponseCallback {
    final RewardTaskListItem item;

    public RewardTaskCoinCallback(RewardTaskListItem rewardTaskListItem) {
        this.item = rewardTaskListItem;
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        // A failed result is ignored, with no toast and no listener call.
        if (response.getBody().result.success) {
            RewardTaskListItem.getListener(this.item).onReward(RewardTaskListItem.getState(this.item).coins);
        }
    }
}
