/*
 * Password dialog confirm handler that passes the entered password to the activity's update
 * routine.
 */
package unnamed;

import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.show.ShowPasswordDialog;

public class ShowPasswordConfirmListener implements ShowPasswordDialog.ConfirmListener {
    final ShowActivity activity;

    public ShowPasswordConfirmListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String password) {
        ShowActivity.accessUpdatePassword(activity, password);
    }
}
