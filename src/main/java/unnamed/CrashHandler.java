/*
 * Defines callbacks for crash reports, activity pause and resume, login and usage events; only
 * reportCrash must be written, and the other six default to doing nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * A receiver of crashes and usage events; each implementation takes the calls it needs.
 */
public interface CrashHandler {
    /**
     * The one abstract method, so a lambda can implement this interface.
     */
    void reportCrash(Context context, Throwable ex);

    default void init() {
    }

    default void onPause(Activity activity) {
    }

    default void onResume(Activity activity) {
    }

    default void onUserLogin(long uid) {
    }

    default void onEvent(Context context, long uid, String category) {
    }

    default void onEventWithLabel(Context context, long uid, String category, String label) {
    }

    default void onEventWithMap(Context context, long uid, String category, String value, Map<String, String> map) {
    }
}
