package unnamed;

import android.view.View;

import com.duowan.more.ui.group.GroupInfoActivity;

/** Confirms quitting: closes the dialog and sends the quit request. */
public class QuitConfirmListener implements View.OnClickListener {
    final GroupInfoActivity activity;

    public QuitConfirmListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getDialogManager().dismissAll();
        GroupInfoActivity.sendQuitGroup(activity);
    }
}
