/*
 * Handles the answer to a show password change: on success it shows a toast matched to the kind of
 * change, stores the new password locally and closes the password dialog; failures and timeouts
 * each show their own toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.show.ShowActivity;

public class SetPasswordResponseListener implements Request.ResponseCallback {
    final ShowActivity activity;
    final String password;
    public SetPasswordResponseListener(ShowActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success == true) {
            // The toast is chosen from the stored password before it is overwritten below. For
            // example, stored empty gives the set message, stored "abc" with new empty gives the
            // delete message, stored "abc" with new "xyz" gives the edit message.
            JGroupInfo info = JGroupInfo.info(activity.getGid());
            if (StringUtils.isEmpty(info.password)) {
                ToastUtils.showToastRes(R.string.show_password_set_success);
            } else if (StringUtils.isEmpty(password)) {
                ToastUtils.showToastRes(R.string.show_password_delete_success);
            } else {
                ToastUtils.showToastRes(R.string.show_edit_success);
            }

            // Saving the new password must come after the toast choice, which depends on the old
            // value.
            info.setValue("password", password);

            // The dialog is closed only if it exists and is still visible.
            if (ShowActivity.accessPasswordDialog(activity) != null && ShowActivity.accessPasswordDialog(activity).isShowing() == true) {
                ShowActivity.accessPasswordDialog(activity).dismiss();
            }
        } else {
            ToastUtils.showToastRes(R.string.show_edit_failed);
        }
    }

    /**
     * A timeout leaves both the stored password and the dialog unchanged.
     */
    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
