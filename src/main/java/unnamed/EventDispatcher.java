package unnamed;

import android.app.Application;

public class EventDispatcher {

    public static final AppMonitor appMonitor = new AppMonitor();

    /** Tells the app whether it is in the foreground; activities check again as they come and go. */
    public static class AppMonitor {
        public void attach(Application app) {
            MainHandler.getInstance().post(2, new ForegroundChecker());
        }
    }
}
