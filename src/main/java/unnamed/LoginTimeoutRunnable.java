/*
 * Posted as a login timeout; when it runs while the login activity is still alive, it closes the
 * progress dialog, logs the timeout and shows a network-problem toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.UserLoginActivity;

public class LoginTimeoutRunnable implements Runnable {
    final UserLoginActivity activity;

    public LoginTimeoutRunnable(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 登录超时: 尚未完成时关闭等待框并提示
        if (!UserLoginActivity.isFinished(activity)) {
            activity.getDialogManager().dismissProgressDialog();
            AppLogger.logError(activity, "login time out");
            ToastUtils.showToastRes(R.string.exception_net_problem);
        }
    }
}
