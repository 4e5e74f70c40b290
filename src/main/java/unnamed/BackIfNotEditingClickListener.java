/*
 * Click handler that finishes the tag edit activity only when ShowTagEditActivity.callHasChanges
 * reports false; with pending changes the click does nothing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowTagEditActivity;

public class BackIfNotEditingClickListener implements View.OnClickListener {
    final ShowTagEditActivity activity;

    public BackIfNotEditingClickListener(ShowTagEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ShowTagEditActivity.callHasChanges(activity))
            activity.finish();
    }
}
