/*
 * Leads from the task popup to the full reward task screen. It reports a stat event, navigates
 * from the dialog's owner activity, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.discovery.RewardTaskActivity;
import com.duowan.more.ui.discovery.view.TaskPopupDialog;

public class TaskPopupMoreClickListener implements View.OnClickListener {
    final TaskPopupDialog dialog;

    public TaskPopupMoreClickListener(TaskPopupDialog taskPopupDialog) {
        this.dialog = taskPopupDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StatTracker.reportEvent(this.dialog.getContext(), AccountApi.getCurrentUid(), "click_layer_more_task");
        // The owner activity, not the dialog's context, is used as the source of navigation.
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(this.dialog.getOwnerActivity(), RewardTaskActivity.class));
        this.dialog.dismiss();
    }
}
