/*
 * Runnable that removes the activity's onListChange subscription from the visitedHistory key on
 * the user data module, then traces the activity.
 */
package unnamed;

import com.duowan.more.ui.show.ShowHistoryActivity;

public class ShowHistoryListChangeUnregister implements Runnable {
    final ShowHistoryActivity activity;

    public ShowHistoryListChangeUnregister(ShowHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Kvo.unbind(DataModules.userData.get(), "visitedHistory", activity, "onListChange");
        Tracer.trace(activity);
    }
}
