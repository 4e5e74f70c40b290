/*
 * Process-wide singleton, created eagerly, that holds a weak reference to one swipe activity at a
 * time. setActivity replaces that reference, and clearActivity clears and drops whatever reference
 * is held. The weak reference keeps the holder from keeping the activity alive.
 */
package unnamed;

import com.duowan.more.ui.base.swipe.SwipeFragmentActivity;

import java.lang.ref.WeakReference;

public class SwipeActivityHolder {
    private static SwipeActivityHolder instance = new SwipeActivityHolder();

    public static SwipeActivityHolder getInstance() {
        return instance;
    }

    private WeakReference<SwipeFragmentActivity> activityRef;

    public void setActivity(SwipeFragmentActivity activity) {
        activityRef = new WeakReference<SwipeFragmentActivity>(activity);
    }

    public void clearActivity(SwipeFragmentActivity activity) {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }
}
