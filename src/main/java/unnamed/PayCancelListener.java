/*
 * Dialog button handler that reports a cancelled payment result to PayCallback and wakes a thread
 * waiting on the PayTask.a monitor.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.app.ResultStatus;

class PayCancelListener implements DialogInterface.OnClickListener {
    final DownloadRetryTask parent;

    PayCancelListener(DownloadRetryTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // notify() must be called while holding the same monitor, hence the synchronized block
        // around both the callback and the notify.
        synchronized (PayTask.a) {
            ResultStatus finalResult = ResultStatus.a(ResultStatus.CANCELED);
            // The result is built from the two values of the CANCELED status with an empty third
            // argument.
            PayCallback.onResult(PayCallback.buildResult(finalResult.a(), finalResult.b(), ""));
            try {
                PayTask.a.notify();
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }
}
