/*
 * Receives the reply to the forgot-password verify-code request and posts either a success task or
 * a network-error task to the main thread. The dialog, toast and token updates run there.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.login.ForgetPasswordActivity;

import java.io.IOException;

public class ForgetPasswordCodeCallback implements AccountApi.TokenCallback {

    final ForgetPasswordActivity activity;

    public ForgetPasswordCodeCallback(final ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Response resp) {
        DThread.post(DThread.RunnableThread.MainThread, new ForgetPasswordCodeSuccessTask(this, resp));
    }

    @Override
    public void onNetError(int timeoutms, IOException e) {
        DThread.post(DThread.RunnableThread.MainThread, new ForgetPasswordCodeNetErrorTask(this));
    }

}
