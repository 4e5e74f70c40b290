/*
 * Runnable that calls the user service's getUserInfo for the viewed user's uid, with true as the
 * second argument.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoActivity;

public class UserFollowRunnable implements Runnable{
    final UserInfoActivity activity;

    public UserFollowRunnable(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ModuleScopes.userScope.get(UserService.class).getUserInfo(UserInfoActivity.getUid(activity), true);
    }
}
