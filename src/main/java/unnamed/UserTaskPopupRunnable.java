/*
 * Shows a task popup for the given user task over the activity the app reports as current,
 * skipping the popup when there is none. It runs the same steps as TaskPopupOpenRunnable.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.MoreApp;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.discovery.view.TaskPopupDialog;

public final class UserTaskPopupRunnable implements Runnable {
    final MessageDef.UserTask task;

    public UserTaskPopupRunnable(MessageDef.UserTask userTask) {
        this.task = userTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The application context is cast to MoreApp to read its current activity.
        Activity currentActivity = ((MoreApp) AppContext.context).getCurrentActivity();
        if (currentActivity != null) {
            new TaskPopupDialog(currentActivity).show(this.task);
        }
    }
}
