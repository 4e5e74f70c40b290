/*
 * Acts on a reward task row's click only for a task that is unfetched and has type 6. It opens the
 * market page, then calls requestAppRate on the user service. Any other task does nothing on
 * click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.discovery.view.RewardTaskListItem;

public class RewardTaskGotoClickListener implements View.OnClickListener {
    final RewardTaskListItem item;

    public RewardTaskGotoClickListener(RewardTaskListItem rewardTaskListItem) {
        this.item = rewardTaskListItem;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!RewardTaskListItem.getState(this.item).fetched && RewardTaskListItem.getState(this.item).type == 6) {
            ActivityNavigator.openMarketPage((Activity) this.item.getContext());
            // The null callback means the outcome of the request is not handled here.
            ModuleScopes.userScope.get(UserService.class).requestAppRate(null);
        }
    }
}
