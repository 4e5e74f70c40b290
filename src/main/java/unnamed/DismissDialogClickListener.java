/*
 * Click handler that closes every dialog the show activity's dialog manager has open.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    final ShowActivity activity;

    public DismissDialogClickListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getDialogManager().dismissAll();
    }
}
