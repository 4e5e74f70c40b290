/*
 * Dismisses the task popup dialog when the animation it listens to ends. Start and repeat events
 * are ignored, so the dialog stays open for the whole animation.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.ui.discovery.view.TaskPopupDialog;

public class TaskPopupAnimationListener implements Animation.AnimationListener {
    final TaskPopupDialog dialog;

    public TaskPopupAnimationListener(TaskPopupDialog taskPopupDialog) {
        this.dialog = taskPopupDialog;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Because dismissing happens only here, the dialog closes only when the animation reports
        // its end.
        this.dialog.dismiss();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
