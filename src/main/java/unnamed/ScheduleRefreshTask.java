package unnamed;

import com.duowan.more.ui.group.GroupMemberListActivity;

/** Binds the member list screen to the group's member cache and asks for the first page. */
public class ScheduleRefreshTask implements Runnable {
    final GroupMemberListActivity activity;

    public ScheduleRefreshTask(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long gid = GroupMemberListActivity.getGid(activity);
        GroupMemberListActivity.getBinder(activity).bind("members",
                ModuleScopes.groupMemberScope.get(GroupMemberApi.class).getMemberCache(gid));
        GroupMemberListActivity.loadMembers(activity);
    }
}
