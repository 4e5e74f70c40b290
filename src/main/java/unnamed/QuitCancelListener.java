/*
 * Dismisses every dialog held by the group info screen's dialog manager and sends no request, so
 * the membership stays unchanged.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.group.GroupInfoActivity;

/** Keeps the membership: only closes the confirmation dialog. */
public class QuitCancelListener implements View.OnClickListener {
    final GroupInfoActivity activity;

    public QuitCancelListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getDialogManager().dismissAll();
    }
}
