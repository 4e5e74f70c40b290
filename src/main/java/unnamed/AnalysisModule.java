/*
 * Each reported event is stored as a PendingEvent and passed at once to every registered
 * StatsEvents.Listener. flush later sends the stored events to StatTracker in report order and
 * empties the list. The pending list and the listener map are used only inside synchronized
 * methods, so reports, registrations and flushes from different threads take turns on the object's
 * lock. setUserId, onPause and onResume go straight to StatTracker without touching the pending
 * list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The statistics module: events are held until flush hands them to the tracker, and the
 * registered listeners see each event as it is reported.
 */
public class AnalysisModule extends AppContext implements StatsReporter {

    private static final class PendingEvent {
        final Context context;
        final long uid;
        final String name;
        final String label;
        final Map<String, String> properties;

        PendingEvent(Context context, long uid, String name, String label, Map<String, String> properties) {
            this.context = context;
            this.uid = uid;
            this.name = name;
            this.label = label;
            this.properties = properties;
        }
    }

    private final List<PendingEvent> pending = new ArrayList<PendingEvent>();
    private final Map<String, StatsEvents.Listener> listeners = new HashMap<String, StatsEvents.Listener>();

    @Override
    public void setUserId(long uid) {
        StatTracker.setUid(uid);
    }

    @Override
    public void reportEvent(Context context, long uid, String eventName) {
        // The shorter report forms pass null for the missing label and properties, so they also go
        // through the locked method.
        reportEventWithParams(context, uid, eventName, null, null);
    }

    @Override
    public void reportEventWithLabel(Context context, long uid, String eventName, String label) {
        reportEventWithParams(context, uid, eventName, label, null);
    }

    @Override
    public synchronized void reportEventWithParams(Context context, long uid, String eventName, String label, Map<String, String> properties) {
        pending.add(new PendingEvent(context, uid, eventName, label, properties));
        // Listeners are called on the reporting thread, with the lock held, before the report
        // returns.
        for (StatsEvents.Listener listener : listeners.values()) {
            listener.onEvent(eventName, label, properties);
        }
    }

    /** force: replaces a listener already registered under the name. */
    @Override
    public synchronized void registerListener(String name, StatsEvents.Listener listener, boolean force) {
        // Without force, the first registration under a name wins and later ones are ignored.
        if (force || !listeners.containsKey(name)) {
            listeners.put(name, listener);
        }
    }

    @Override
    public void reportException(Throwable throwable) {
        AppLogger.logError(this, "reported exception: " + throwable);
    }

    @Override
    public synchronized void flush() {
        for (PendingEvent e : pending) {
            StatTracker.reportEventWithParams(e.context, e.uid, e.name, e.label, e.properties);
        }
        // The list is cleared only after every event has been handed on, all under the lock. An
        // event reported from another thread during a flush waits on the lock and goes into the
        // next batch.
        pending.clear();
    }

    @Override
    public void onPause(Activity activity) {
        StatTracker.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        StatTracker.onResume(activity);
    }
}
