/*
 * Click handler that ends a payment as canceled: it unregisters a receiver from
 * PayTask.a(activity), reports a canceled result through PayCallback, then wakes one thread
 * waiting on PayTask.a's monitor.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.app.ResultStatus;

class PayCancelClickListener implements DialogInterface.OnClickListener {
	final AlipayInstallRunnable owner;

	PayCancelClickListener(AlipayInstallRunnable owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		PayTask.a(owner.activity).unregisterReceiver(PayTask.c(owner.activity));
		PayTask.a(owner.activity, false);
		ResultStatus resultStatus = ResultStatus.a(ResultStatus.CANCELED);
		
		PayCallback.onPayResult(PayCallback.buildResult(resultStatus.a(), resultStatus.b(), ""));
		// notify must be called while holding the same monitor or it throws, and the catch logs
		// any failure instead of letting it escape the click.
		synchronized (PayTask.a) {
			try {
				PayTask.a.notify();
			} catch (Exception exception) {
				Logger.error(exception);
			}
		}
	}

}
