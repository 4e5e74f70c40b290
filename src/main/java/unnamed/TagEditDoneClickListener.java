/*
 * Click handler that saves the tags through ShowTagEditActivity.callSaveTags and then finishes the
 * activity at once, without waiting for the save's response.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowTagEditActivity;

public class TagEditDoneClickListener implements View.OnClickListener {
    final ShowTagEditActivity activity;

    public TagEditDoneClickListener(ShowTagEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShowTagEditActivity.callSaveTags(activity);
        activity.finish();
    }
}
