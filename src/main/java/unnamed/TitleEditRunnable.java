/*
 * Runnable that calls ShowTitleEditActivity.callSetupViews on the activity it holds, so view setup
 * runs whenever this is posted.
 */
package unnamed;

import com.duowan.more.ui.show.ShowTitleEditActivity;

public class TitleEditRunnable implements Runnable {
    final ShowTitleEditActivity activity;

    public TitleEditRunnable(ShowTitleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowTitleEditActivity.callSetupViews(activity);
    }
}
