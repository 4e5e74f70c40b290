/*
 * Shows the hidden task popup again for the reward. The main view is set to GONE, the dialog is
 * shown, and the reward animation starts.
 */
package unnamed;

import com.duowan.more.ui.discovery.view.TaskPopupDialog;

class TaskPopupShowRunnable implements Runnable {
    final TaskPopupCoinCallback callback;

    TaskPopupShowRunnable(TaskPopupCoinCallback taskPopupCoinCallback) {
        this.callback = taskPopupCoinCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Setting visibility 8, View.GONE, before show() keeps the main view out of the
        // reappearing dialog.
        TaskPopupDialog.getMainView(this.callback.listener.dialog).setVisibility(8);
        this.callback.listener.dialog.show();
        TaskPopupDialog.startRewardAnimation(this.callback.listener.dialog);
    }
}
