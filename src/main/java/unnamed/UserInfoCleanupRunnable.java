/*
 * Teardown for the user info screen. It cancels the pending requests, detaches the gift adapter
 * from the grid, releases the adapter and then clears the activity's reference to it.
 */
package unnamed;

import com.duowan.more.ui.base.view.NoScrollGridView;
import com.duowan.more.ui.user.UserInfoActivity;

public class UserInfoCleanupRunnable implements Runnable{
    final UserInfoActivity activity;

    public UserInfoCleanupRunnable(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserInfoActivity.cancelRequests(activity);
        // Both the grid holder and its view can be null, so each is checked before the adapter is
        // detached.
        if(UserInfoActivity.getGiftGrid(activity) != null && UserInfoActivity.getGiftGrid(activity).getView() != null) {
            ((NoScrollGridView)UserInfoActivity.getGiftGrid(activity).getView()).setAdapter(null);
        }
        if(UserInfoActivity.getGiftAdapter(activity) != null) {
            UserInfoActivity.getGiftAdapter(activity).release2();
            // Clearing the field means a second run skips the release.
            UserInfoActivity.setGiftAdapter(activity, (BaseItemAdapter)null);
        }
    }
}
