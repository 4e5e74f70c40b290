/*
 * Progress listener that links a ProgressView to a PayTask, dismissing the view at both start and
 * stop. onStart then calls post on the result of e with the result of d. onStop calls
 * removeCallbacks with the same pair and then calls f. onProgress ignores updates.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;

public class PayTaskCallback implements ProgressTracker.Listener {
	final PayTask task;

    final ProgressView callback;

    public PayTaskCallback(PayTask task, ProgressView controller) {
        this.task =task;
        this.callback = controller;
    }


	@Override
    public void onStop() {
        callback.dismiss();
        PayTask.e(task).removeCallbacks(PayTask.d(task));
        PayTask.f(task);
    }

	@Override
    public void onProgress(float percent) {
    }

	@Override
    public void onStart() {
        callback.dismiss();
        PayTask.e(task).post(PayTask.d(task));
    }
}
