/*
 * Runnable that subscribes the activity's onListChange method to changes of the visitedHistory key
 * on the user data module, then traces the activity.
 */
package unnamed;

import com.duowan.more.ui.show.ShowHistoryActivity;

public class ShowHistoryListChangeRegister implements Runnable {
    final ShowHistoryActivity activity;

    public ShowHistoryListChangeRegister(ShowHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Kvo.bind(DataModules.userData.get(), "visitedHistory", activity, "onListChange");
        Tracer.trace(activity);
    }
}
