/*
 * Switches from the current show to another: closes all dialogs, leaves the current gid, then
 * opens the target show.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowActivity;

public class EnterShowClickListener implements View.OnClickListener {
    final ShowActivity activity;
    final long showId;

    public EnterShowClickListener(ShowActivity activity, long showId) {
        this.activity = activity;
        this.showId = showId;
    }

    @Override
    public void onClick(View v) {
        activity.getDialogManager().dismissAll();
        // The current show is left before the new one is opened, so the user is never in two shows
        // at once.
        ShowActions.leaveShowById(activity.getGid());
        ShowActions.show(activity, showId);
    }
}
