package unnamed;

import android.view.View;

import com.duowan.more.ui.group.GroupInfoActivity;

/** The group info screen's apply button: asks to join the group. */
public class ApplyClickListener implements View.OnClickListener {
    final GroupInfoActivity activity;

    public ApplyClickListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupInfoActivity.applyToGroup(activity);
    }
}
