/*
 * Continues registration on the main thread after the portrait upload: on success it submits the
 * user info with a URL from MediaUrls, and on failure it closes the progress dialog and shows a
 * network toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

class RegisterResultRunnable implements Runnable {
    final RegisterResultCallback owner;
    final boolean success;
    final String firstValue;
    final String secondValue;

    RegisterResultRunnable(RegisterResultCallback owner, boolean isSuccess, String errMsg, String path) {
        this.owner = owner;
        success = isSuccess;
        firstValue = errMsg;
        secondValue = path;
    }

    @Override
    public void run() {
        if (success) {
            // buildUrl receives firstValue (the errMsg argument) and then secondValue (the path
            // argument).
            RegisterSetUserInfoActivity.invokeSubmitUserInfo(owner.activity, MediaUrls.buildUrl(firstValue, secondValue));
        } else {
            owner.activity.getDialogManager().dismissProgressDialog();
            ToastUtils.showToastRes(R.string.exception_net_problem);
        }
    }
}
