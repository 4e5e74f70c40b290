/*
 * Runtime assertions that throw IllegalStateException on a false condition while a static switch
 * is on, plus a query for the app's debuggable flag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class Preconditions {
    private static boolean enabled = true;

    /** Throws IllegalStateException when the condition fails, unless checks were turned off. */
    public static void check(boolean condition) {
        // With checks turned off, a false condition passes silently.
        if (!condition && enabled) {
            throw new IllegalStateException();
        }
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
