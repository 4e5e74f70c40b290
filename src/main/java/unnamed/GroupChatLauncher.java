/*
 * Static entry points that build ShowParams for a show id, or pass the bare id, to the
 * ShowRemoteService found in ModuleScopes.showScope. Each call looks the service up again, so
 * nothing is held here between calls.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class GroupChatLauncher {

    /**
     * Same as showWithFlag with close set to false.
     */
    public static void show(Activity activity, long showId) {
        GroupChatLauncher.showWithFlag(activity, showId, false);
    }

    /**
     * close is passed on through setFinishCurrent.
     */
    public static void showWithFlag(Activity activity, long showId, boolean close) {
        ModuleScopes.showScope.get(ShowRemoteService.class).enterShow(ShowParams.create(showId).setActivity(activity).setFinishCurrent(close));
    }

    public static void showWithName(Activity activity, long showId, String showName) {
        ModuleScopes.showScope.get(ShowRemoteService.class).enterShow(ShowParams.create(showId).setActivity(activity).setPassword(showName));
    }

    /**
     * Puts the fragment, not an activity, into the params as the host to launch from.
     */
    public static void showFromFragment(Fragment fragment, long showId) {
        ModuleScopes.showScope.get(ShowRemoteService.class).enterShow(ShowParams.create(showId).setFragment(fragment));
    }

    public static void joinShow(long showId) {
        ModuleScopes.showScope.get(ShowRemoteService.class).exitShow(showId);
    }

    public static void leaveShowById(long showId) {
        ModuleScopes.showScope.get(ShowRemoteService.class).clearShow(showId);
    }

    public static void kickFromShow(long showId) {
        ModuleScopes.showScope.get(ShowRemoteService.class).closeShow(showId);
    }

}
