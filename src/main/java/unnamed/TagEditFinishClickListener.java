/*
 * Same behaviour as TagEditDoneClickListener: save through callSaveTags, then finish at once
 * without waiting for the response.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowTagEditActivity;

public class TagEditFinishClickListener implements View.OnClickListener {
    final ShowTagEditActivity activity;

    public TagEditFinishClickListener(ShowTagEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShowTagEditActivity.callSaveTags(activity);
        activity.finish();
    }
}
