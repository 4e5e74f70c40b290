package unnamed;

import com.duowan.more.ui.group.GroupInfoActivity;

import protocol.GroupMemberRoler;

/**
 * Binds the group info screen to the group, its state and its member list, and asks the server
 * for the group and its first members.
 */
public class LoadGroupInfoTask implements Runnable {
    final GroupInfoActivity activity;

    public LoadGroupInfoTask(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long gid = GroupInfoActivity.getGid(activity);
        KvoBinder binder = GroupInfoActivity.getBinder(activity);
        GroupMemberApi members = ModuleScopes.groupMemberScope.get(GroupMemberApi.class);
        binder.bind("group", ModuleScopes.groupScope.get(GroupService.class).getGroupInfo(gid, true));
        binder.bind("state", GroupState.getState(gid));
        binder.bind("members", members.getMemberCache(gid));
        members.requestRolerMembers(gid, GroupMemberRoler.GroupMemberRoler_Member, null);
    }
}
