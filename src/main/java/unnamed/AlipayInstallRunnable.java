/*
 * Runnable run against a held PayTask. When InstallHelper reports an install is needed, it starts
 * the install and shows a dialog whose reinstall and cancel buttons go to
 * AlipayReinstallClickListener and PayCancelClickListener. Otherwise it records a failed pay
 * result through PayCallback and notifies the lock it synchronizes on.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.app.ResultStatus;

public class AlipayInstallRunnable implements Runnable {
    final PayTask task;

    public AlipayInstallRunnable(PayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (InstallHelper.needsInstall(PayTask.a(task), PayTask.i(task))) {
            InstallHelper.install(PayTask.a(task), PayTask.i(task));
            PayTask.a(task, PaymentService.showDialog(PayTask.a(task), "提示", "是否取消安装？", "重新安装", new AlipayReinstallClickListener(this), "取消", new PayCancelClickListener(this)));
        } else {
            // notify must run while holding the same monitor. Setting the result inside the block
            // means it is in place before any waiting thread resumes.
            synchronized (PayTask.a) {
                ResultStatus status = ResultStatus.a(ResultStatus.FAILED);
                PayCallback.setResult(PayCallback.buildResult(status.a(), status.b(), ""));
                try {
                    PayTask.a.notify();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    }
}
