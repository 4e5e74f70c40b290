/*
 * Compares MoreApp.isAppInForeground() with the cached MoreApp.isAppForeground flag and, only when
 * they differ, updates the flag, logs, and sends E_App_EnterForeground or E_App_EnterBackground;
 * repeated runs with no change send nothing.
 */
package unnamed;

import com.duowan.more.MoreApp;

public final class ForegroundChecker implements Runnable {
    @Override
    public void run() {
        boolean isForeground = MoreApp.isAppInForeground();
        if (isForeground == MoreApp.isAppForeground) {
            return;
        }

        MoreApp.isAppForeground = isForeground;
        if (MoreApp.isAppForeground) {
            AppLogger.logInfo(MoreApp.class, "app enter foreground");
            EventBus.sendEvent("E_App_EnterForeground");
        } else {
            AppLogger.logInfo(MoreApp.class, "app enter background");
            EventBus.sendEvent("E_App_EnterBackground");
        }
    }
}
