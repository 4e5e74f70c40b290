/*
 * Receives the reply to the register verify-code request and posts either a success task or a
 * network-error task to the main thread, where the dialog, toast and activity updates run.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.login.RegisterActivity;

import java.io.IOException;

public class RegisterCodeCallback implements AccountApi.TokenCallback {

    final RegisterActivity activity;

    public RegisterCodeCallback(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Response resp) {
        DThread.post(DThread.RunnableThread.MainThread, new RegisterCodeSuccessTask(this, resp));
    }

    @Override
    public void onNetError(int timeoutms, IOException e) {
        DThread.post(DThread.RunnableThread.MainThread, new RegisterCodeNetErrorTask(this));
    }

}
