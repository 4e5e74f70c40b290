/*
 * Receives the reply to the bind-phone verify-code request and posts either a success task or a
 * network-error task to the main thread. The dialog, toast and activity-state work therefore runs
 * there.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.login.BindMobilePhoneActivity;

import java.io.IOException;

public class BindMobilePhoneCodeCallback implements AccountApi.TokenCallback {

    final BindMobilePhoneActivity activity;

    public BindMobilePhoneCodeCallback(final BindMobilePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Response resp) {
        DThread.post(DThread.RunnableThread.MainThread, new BindMobilePhoneCodeSuccessTask(this, resp));
    }

    @Override
    public void onNetError(int timeoutms, IOException e) {
        DThread.post(DThread.RunnableThread.MainThread, new BindMobilePhoneCodeNetErrorTask(this));
    }

}
