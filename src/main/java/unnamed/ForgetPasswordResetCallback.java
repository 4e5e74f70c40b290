/*
 * Receives the result of the password-reset request and posts it to the main thread. A result goes
 * out as a success task carrying it, a network error as an error task, so the dialog, toast and
 * finish calls run there.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.login.ForgetPasswordActivity;

import java.io.IOException;

import protocol.Result;

public class ForgetPasswordResetCallback implements AccountApi.ActivateCallback {

    final ForgetPasswordActivity activity;

    public ForgetPasswordResetCallback(final ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        DThread.post(DThread.RunnableThread.MainThread, new ForgetPasswordResetSuccessTask(this, result));
    }

    @Override
    public void onNetError(int timeoutms, IOException e) {
        DThread.post(DThread.RunnableThread.MainThread, new ForgetPasswordResetNetErrorTask(this));
    }

}
