/*
 * Runnable that asks the held user info activity to set up its views when run.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoActivity;

public class UserInfoRefreshRunnable implements Runnable{
    final UserInfoActivity activity;

    public UserInfoRefreshRunnable(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity.setupViews(activity);
    }
}
