/*
 * Opens the tag editor for the show currently being edited, identified by its gid.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowEditActivity;
import com.duowan.more.ui.show.ShowTagEditActivity;

public class TagEditClickListener implements View.OnClickListener {
    final ShowEditActivity activity;

    public TagEditClickListener(ShowEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShowTagEditActivity.gotoShowTagEditActivity(activity, ShowEditActivity.accessGid(activity));
    }
}
