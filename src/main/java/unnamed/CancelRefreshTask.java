package unnamed;

import com.duowan.more.ui.group.GroupMemberListActivity;

/** Unbinds the member list screen from the member cache. */
public class CancelRefreshTask implements Runnable {
    final GroupMemberListActivity activity;

    public CancelRefreshTask(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GroupMemberListActivity.getBinder(activity).clearAll();
    }
}
