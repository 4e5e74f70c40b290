package unnamed;

import android.view.View;

import com.duowan.more.ui.group.GroupMemberListActivity;

/** A tap on the empty member list asks for the members again. */
public class EmptyClickListener implements View.OnClickListener {
    final GroupMemberListActivity activity;

    public EmptyClickListener(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupMemberListActivity.loadMembers(activity);
    }
}
