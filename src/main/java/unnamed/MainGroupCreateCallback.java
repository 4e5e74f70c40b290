/*
 * Handles the reply to a group creation request made from the main activity.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.main.MainActivity;

public class MainGroupCreateCallback implements Request.ResponseCallback {
    final MainActivity activity;

    public MainGroupCreateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        // The progress dialog is closed on every outcome, including timeout, before any toast
        // appears.
        activity.getDialogManager().dismissProgressDialog();
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.show_create_success);
            // On success, the new group's gid opens its show and the main activity's
            // working-thread start is triggered; a failed result or a timeout only shows the
            // failure toast.
            ShowActions.show(activity, response.getBody().groupInfo.gid.longValue());
            MainActivity.callStartWorkingThread(activity);
        } else {
            ToastUtils.showToastRes(R.string.show_create_failed);
        }
    }

    @Override
    public void onTimeOut(Response res) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.show_create_failed);
    }
}
