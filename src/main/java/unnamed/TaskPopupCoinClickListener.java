/*
 * Claims a task's coin reward from the popup. The dialog is hidden, the reward for the task's type
 * is requested with TaskPopupCoinCallback, and a click stat event is reported.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.view.TaskPopupDialog;

public class TaskPopupCoinClickListener implements View.OnClickListener {
    final TaskPopupDialog dialog;

    public TaskPopupCoinClickListener(TaskPopupDialog taskPopupDialog) {
        this.dialog = taskPopupDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The dialog is hidden rather than dismissed, so the callback can show the same dialog
        // again for the reward animation.
        this.dialog.hide();
        ModuleScopes.userScope.get(UserService.class).fetchTaskReward(TaskPopupDialog.getTask(this.dialog).type, new TaskPopupCoinCallback(this));
        StatTracker.reportEvent(this.dialog.getContext(), AccountApi.getCurrentUid(), "click_layer_coin");
    }
}
