/*
 * Runs when the payment loading dialog is canceled: it dismisses the dialog, unwinds the pending
 * pay work through the PayTask accessors, and then, holding the shared lock, posts a canceled
 * result and wakes the waiting pay call.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.app.ResultStatus;

public class AlipayCancelListener implements DialogInterface.OnCancelListener {
    final PayTask task;
    final PayLoading listener;

    public AlipayCancelListener(PayTask task, PayLoading loading) {
        this.task = task;
        listener = loading;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        listener.dismiss();
        PayTask.b(task).c();
        PayTask.a(task).unregisterReceiver(PayTask.c(task));
        PayTask.e(task).removeCallbacks(PayTask.d(task));
        // notify must be called while holding this same monitor, or it throws
        // IllegalMonitorStateException; the result is stored before the notify, so it is already
        // in place when a waiter wakes.
        synchronized (PayTask.a) {
            // report the payment as canceled and wake the waiting pay call
            ResultStatus resultstatus = ResultStatus.a(ResultStatus.CANCELED);
            PayCallback.setResult(PayCallback.buildResult(resultstatus.a(), resultstatus.b(), ""));
            try {
                PayTask.a.notify();
            } catch (Exception exception) {
                Logger.log(exception);
            }
        }
    }
}
