/*
 * Handles the reply to a coin claim started from the task popup. A timeout shows a network-problem
 * toast. A success posts TaskPopupShowRunnable on the dialog's main view. A failure is passed to
 * the generic result handler, and then the dialog is dismissed.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.view.TaskPopupDialog;

class TaskPopupCoinCallback implements Request.ResponseCallback {
    final TaskPopupCoinClickListener listener;

    TaskPopupCoinCallback(TaskPopupCoinClickListener taskPopupCoinClickListener) {
        this.listener = taskPopupCoinClickListener;
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            // Posting to the main view defers showing the reward until that view's queue runs the
            // task.
            TaskPopupDialog.getMainView(this.listener.dialog).post(new TaskPopupShowRunnable(this));
            return;
        }
        ResultErrorHandler.handle(this.listener.dialog, response.getBody().result);
        this.listener.dialog.dismiss();
    }
}
