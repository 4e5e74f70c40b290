/*
 * Leaves the suggestion screen for page 0 of the main pager, then clears the activity's suggested
 * follow ids without following anyone.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.SuggestActivity;
import com.duowan.more.ui.main.MainActivity;

public class SuggestGoMainClickListener implements View.OnClickListener {
    final SuggestActivity activity;

    public SuggestGoMainClickListener(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.jumpMainPager(activity, 0);
        SuggestActivity.invokeClearSuggestFollowIds(activity);
    }
}
