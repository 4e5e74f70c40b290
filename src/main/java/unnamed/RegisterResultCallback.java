/*
 * Forwards the portrait upload result to the main thread as a RegisterResultRunnable, passing
 * errMsg before path to match that runnable's constructor order.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

public class RegisterResultCallback implements UploadTask.UploadCallback {
    final RegisterSetUserInfoActivity activity;

    public RegisterResultCallback(RegisterSetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, String path, String errMsg) {
        DThread.post(DThread.RunnableThread.MainThread,
                new RegisterResultRunnable(this, isSuccess, errMsg, path));
    }
}
