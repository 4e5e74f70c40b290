/*
 * Click handler on the user info screen that navigates to the group creation screen, with that
 * screen as the starting context.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.group.CreateGroupActivity;
import com.duowan.more.ui.user.UserInfoActivity;

public class CreateGroupClickListener2 implements View.OnClickListener {
    final UserInfoActivity activity;


    public CreateGroupClickListener2(UserInfoActivity userinfoactivity) {
        activity = userinfoactivity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, CreateGroupActivity.class));
    }
}
