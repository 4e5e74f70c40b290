/*
 * Cancel action of the password prompt: closes every dialog and leaves the show, so the user does
 * not stay in a show without entering its password.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowActivity;

public class CancelPasswordClickListener implements View.OnClickListener {
    final ShowActivity activity;

    public CancelPasswordClickListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getDialogManager().dismissAll();
        // Dialogs are dismissed first so none stays on screen after the show is left.
        ShowActions.leaveShowById(activity.getGid());
    }
}
