/*
 * prepareFinish only calls the activity's finish.
 */
package unnamed;

import android.app.Activity;

public class ActivityUtils {
    public static void prepareFinish(Activity activity) {
        activity.finish();
    }
}
