/*
 * Click listener that closes the user info activity's select dialog and then opens the reward task
 * screen, so the dialog is gone before navigating away.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.RewardTaskActivity;
import com.duowan.more.ui.user.UserInfoActivity;

public class RewardTaskClickListener2 implements View.OnClickListener{

    final UserInfoActivity activity;

    public RewardTaskClickListener2(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getDialogManager().dismissSelectDialog();
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, RewardTaskActivity.class));
    }
}
