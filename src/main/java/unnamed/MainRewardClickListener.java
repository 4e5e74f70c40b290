/*
 * Click handler that closes the main activity's select dialog and then opens RewardTaskActivity,
 * so the dialog is gone before the new screen starts.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.RewardTaskActivity;
import com.duowan.more.ui.main.MainActivity;

public class MainRewardClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainRewardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getDialogManager().dismissSelectDialog();
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, RewardTaskActivity.class));
    }
}
