/*
 * Moves from the splash screen to the main pager, at most once for each time the jump flag is set.
 */
package unnamed;

import com.duowan.more.ui.main.MainActivity;
import com.duowan.more.ui.main.SplashActivity;

public class SplashJumpRunnable implements Runnable {
    final SplashActivity activity;

    public SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The flag is cleared before jumping, so a repeated run logs "can not jump !!!" instead of
        // opening the main pager twice.
        if (SplashActivity.canJumpMain(activity)) {
            SplashActivity.setCanJumpMain(activity, false);
            EventBus.release(activity);
            MainActivity.jumpMainPager(activity,0);
        } else {
            AppLogger.logError(activity,"can not jump !!!");
        }
    }
}
