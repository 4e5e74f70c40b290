/*
 * A Runnable for the splash screen whose run method performs no work.
 */
package unnamed;

import com.duowan.more.ui.main.SplashActivity;

public class SplashEmptyRunnable implements Runnable {
    final SplashActivity activity;

    public SplashEmptyRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // do nothing
    }
}
