/*
 * Click handler that always finishes the tag edit activity, unlike BackIfNotEditingClickListener,
 * which first checks for unsaved changes.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowTagEditActivity;

public class FinishActivityClickListener implements View.OnClickListener {
    final ShowTagEditActivity activity;

    public FinishActivityClickListener(ShowTagEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
