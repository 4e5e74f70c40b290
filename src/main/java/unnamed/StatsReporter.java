/*
 * Declares a statistics reporting contract: setting the user id, reporting named events with an
 * optional label or property map, registering named listeners, reporting exceptions, flushing, and
 * hooking activity pause and resume.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface StatsReporter {
    void setUserId(long uid);
    void reportEvent(Context context, long uid, String eventName);
    void reportEventWithLabel(Context context, long uid, String eventName, String label);
    void reportEventWithParams(Context context, long uid, String eventName, String label, Map<String, String> properties);
    void registerListener(String name, StatsEvents.Listener listener, boolean force);
    void reportException(Throwable throwable);
    void flush();
    void onPause(Activity activity);
    void onResume(Activity activity);
}
