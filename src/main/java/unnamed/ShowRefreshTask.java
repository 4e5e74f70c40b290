/*
 * Runnable that makes the show activity rebind its data when posted.
 */
package unnamed;

import com.duowan.more.ui.show.ShowActivity;

public class ShowRefreshTask implements Runnable {
    final ShowActivity activity;

    public ShowRefreshTask(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowActivity.accessBindData(activity);
    }
}
