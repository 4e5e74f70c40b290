package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application's Context for every part of the app, and the base of the modules: a module sends
 * its events to every registered handler.
 */
public class AppContext {

    public static Context context;
    public static Application app;

    public void sendEvent(String name, Object... args) {
        EventBus.bus.notifyEvent(EventBus.Event2.create(this, name, args));
    }

    /** Runs the task on the working thread after the delay. */
    public void postDelayed(Runnable task, long delayMillis) {
        MainHandler.getInstance().postDelayed(2, task, delayMillis);
    }

    /** The bus the module's events go through. */
    public EventBus.Bus getHost() {
        return EventBus.bus;
    }
}
