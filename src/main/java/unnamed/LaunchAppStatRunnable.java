/*
 * Reports a "launch_app" statistics event for the currently signed-in user, using the main
 * activity as context.
 */
package unnamed;

import com.duowan.more.ui.main.MainActivity;

public class LaunchAppStatRunnable implements Runnable {
    final MainActivity activity;

    public LaunchAppStatRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "launch_app");
    }
}
