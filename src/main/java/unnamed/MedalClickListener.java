/*
 * Shows the medal dialog for a tapped honor. The dialog is created on the first tap and stored on
 * the activity, so later taps reuse the same instance.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.UserInfoMedalDialog;
import com.duowan.more.ui.user.view.UserInfoMetalItemView;

import protocol.UserHonor;

public class MedalClickListener implements UserInfoMetalItemView.ItemClickListener{
    final UserInfoActivity activity;

    public MedalClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(UserHonor userhonor) {
        // Null until the first tap on a medal, and created only once here.
        if(UserInfoActivity.getMedalDialog(activity) == null) {
            UserInfoActivity.setMedalDialog(activity, new UserInfoMedalDialog(activity));
        }
        UserInfoActivity.getMedalDialog(activity).show(userhonor);
    }
}
