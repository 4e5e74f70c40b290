/*
 * Join-time password prompt: closes the dialog, then re-enters the show with the given password,
 * or leaves the show when the password is null.
 */
package unnamed;

import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.show.ShowPasswordDialog;

public class ShowPasswordSetListener implements ShowPasswordDialog.ConfirmListener {
    final ShowActivity activity;

    public ShowPasswordSetListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String pwd) {
        ShowActivity.accessPasswordDialog(activity).dismiss();
        // A null password is how the dialog signals cancellation, so the show is left instead of
        // joined.
        if (pwd != null) {
            ShowActions.show(activity, activity.getGid(), pwd);
        } else {
            ShowActions.leaveShowById(activity.getGid());
        }
    }
}
