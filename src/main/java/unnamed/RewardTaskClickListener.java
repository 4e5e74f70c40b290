/*
 * Handles a tap on a reward task row. A task whose reward was already fetched shows a repeat-claim
 * toast, a finished task triggers the coin claim, and an unfinished task shows a not-finished
 * toast. Every tap also records a stat event, whichever branch ran.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.view.RewardTaskListItem;

public class RewardTaskClickListener implements View.OnClickListener {
    final RewardTaskListItem item;

    public RewardTaskClickListener(RewardTaskListItem rewardTaskListItem) {
        this.item = rewardTaskListItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (RewardTaskListItem.getState(this.item).fetched) {
            ToastUtils.showToastRes(R.string.repeat_get_coin_tips);
        } else if (RewardTaskListItem.getState(this.item).progress >= RewardTaskListItem.getState(this.item).count) {
            RewardTaskListItem.triggerGetCoin(this.item);
        } else {
            ToastUtils.showToastRes(R.string.have_not_finish_task_tips);
        }
        StatTracker.reportEvent(this.item.getContext(), AccountApi.getCurrentUid(), "click_task_center_coin");
    }
}
