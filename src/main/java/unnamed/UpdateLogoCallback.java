/*
 * Handles the server's reply to a group logo change started from GroupInfoActivity. A reply or a
 * timeout closes all of the activity's dialogs. A successful result toasts success, and a timeout
 * toasts a network problem.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.group.GroupInfoActivity;

/** The logo change's result; the group module fetches the changed group again and shows
 * failures. */
public class UpdateLogoCallback implements Request.ResponseCallback {
    final GroupInfoActivity activity;
    final String logourl;

    public UpdateLogoCallback(GroupInfoActivity activity, String logourl) {
        this.activity = activity;
        this.logourl = logourl;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissAll();
        // An unsuccessful reply only closes the dialogs and shows no toast.
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.modifying_grouplogo_success);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
