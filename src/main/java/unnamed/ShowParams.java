/*
 * Chained parameters for opening a show: its id, an optional password, a weakly held activity and
 * fragment, and whether to finish the current screen. Each setter returns this, so calls chain
 * from create.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

public class ShowParams {
    public String password;
    /**
     * Weak references do not keep the activity or fragment alive, so get() can return null later.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;
    public long showId;
    public boolean finishCurrent;

    public ShowParams(long showId) {
        this.showId = showId;
    }

    public static ShowParams create(long gid) {
        return new ShowParams(gid);
    }

    public ShowParams setPassword(String password) {
        this.password = password;
        return this;
    }

    public ShowParams setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        return this;
    }

    public ShowParams setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        return this;
    }

    public ShowParams setFinishCurrent(boolean finishCurrent) {
        this.finishCurrent = finishCurrent;
        return this;
    }

    @Override
    public String toString() {
        // Unset fields print as "null" instead of throwing; a set reference whose target was
        // collected prints the result of get(), which is null.
        return StringUtils.concat("ShowParams:", String.valueOf(this.showId), "; password:", this.password == null ? "null" : this.password, "; activity:", this.activityRef == null ? "null" : this.activityRef.get(), "; fragment:", this.fragmentRef == null ? "null" : this.fragmentRef.get());
    }
}
