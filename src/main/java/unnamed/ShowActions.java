package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Entry points the screens use to open, attach, background and leave a show; each goes through the
 * show module.
 */
public class ShowActions {

    public static void show(Activity activity, long gid) {
        service().enterShow(ShowParams.create(gid).setActivity(activity));
    }

    /** With finishCurrent the calling activity closes when the show page opens. */
    public static void show(Activity activity, long gid, boolean finishCurrent) {
        service().enterShow(ShowParams.create(gid).setActivity(activity).setFinishCurrent(finishCurrent));
    }

    /** Enters again with the password the user typed. */
    public static void show(Activity activity, long gid, String password) {
        service().enterShow(ShowParams.create(gid).setActivity(activity).setPassword(password));
    }

    public static void show(Fragment fragment, long gid) {
        service().enterShow(ShowParams.create(gid).setFragment(fragment));
    }

    /** The show page closes and the show goes on in the background. */
    public static void moveShowToBackground(long gid) {
        service().exitShow(gid);
    }

    /** Puts the entered show's content into its waiting page. */
    public static void attachShowPage(long gid) {
        service().closeShow(gid);
    }

    /** Leaves the show: the owner stops it, anyone else quits it. */
    public static void leaveShowById(long gid) {
        service().clearShow(gid);
    }

    private static ShowRemoteService service() {
        return ModuleScopes.showScope.get(ShowRemoteService.class);
    }
}
