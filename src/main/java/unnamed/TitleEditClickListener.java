/*
 * Opens the title editor for the show being edited, passing its gid and current name.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowEditActivity;
import com.duowan.more.ui.show.ShowTitleEditActivity;

public class TitleEditClickListener implements View.OnClickListener {
    final ShowEditActivity activity;

    public TitleEditClickListener(ShowEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShowTitleEditActivity.gotoShowTitleEditActivity(activity, ShowEditActivity.accessGid(activity), ShowEditActivity.accessName(activity));
    }
}
