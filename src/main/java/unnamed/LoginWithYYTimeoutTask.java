/*
 * Runs when the login attempt takes too long. Unless the activity reports it has finished, dialogs
 * are closed, an error is logged and a network-problem toast is shown.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.LoginWithYYActivity;

public class LoginWithYYTimeoutTask implements Runnable {

    final LoginWithYYActivity activity;

    public LoginWithYYTimeoutTask(LoginWithYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!LoginWithYYActivity.isFinish(activity)) {
            activity.getDialogManager().dismissAll();
            AppLogger.logError(activity, "yy login time out");
            ToastUtils.showToastRes(R.string.exception_net_problem);
        }
    }

}
