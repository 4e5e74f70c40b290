package unnamed;

import android.view.View;

import com.duowan.more.ui.group.GroupInfoActivity;

/** The group info screen's title button: opens the report / quit menu. */
public class MoreClickListener implements View.OnClickListener {
    final GroupInfoActivity activity;

    public MoreClickListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupInfoActivity.openMoreMenu(activity);
    }
}
