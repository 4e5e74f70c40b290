/*
 * Writes usage events, and activity pause and resume, through AppLogger; the context arguments are
 * never read. Logged events carry the uid the caller passes, not the stored field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Records the app's usage events in the log.
 */
public class StatTracker {
    private static volatile long uid;

    public static void reportEvent(Context context, long uid, String event) {
        reportEvent(context, uid, event, null);
    }

    public static void reportEvent(Context context, long uid, String event, String label) {
        // A null label is left out, so event open with uid 7 logs "event open uid 7".
        AppLogger.logInfo(StatTracker.class, StringUtils.concat("event ", event, label == null ? "" : " " + label, " uid ", uid));
    }

    public static void reportEventWithParams(Context context, long uid, String event, String label, Map<String, String> params) {
        // The params map is appended straight after the label as its string form, with no
        // separator.
        reportEvent(context, uid, event, StringUtils.concat(label == null ? "" : label, params));
    }

    public static void onPause(Activity activity) {
        AppLogger.logDebug(StatTracker.class, "pause " + activity.getClass().getSimpleName());
    }

    public static void onResume(Activity activity) {
        AppLogger.logDebug(StatTracker.class, "resume " + activity.getClass().getSimpleName());
    }

    public static void setUid(long id) {
        uid = id;
    }
}
