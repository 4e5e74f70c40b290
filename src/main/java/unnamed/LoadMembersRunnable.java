/*
 * Reads a group's stored members on the database thread, sorts them by role there, and passes them
 * to ShowMembersRunnable, which installs them in the cache on the main thread.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.List;

class LoadMembersRunnable implements Runnable {

    final GroupMemberManager manager;
    final Long groupId;

    LoadMembersRunnable(GroupMemberManager manager, Long gid) {
        this.manager = manager;
        groupId = gid;
    }

    @Override
    public void run() {
        List<JGroupMember> members = JGroupMember.queryGroupMembers(groupId);
        // Sorting happens off the main thread, before the list is handed over.
        GroupMemberModel.sortByRole(members);
        DThread.post(DThread.RunnableThread.MainThread, new ShowMembersRunnable(this, members));
    }
}
