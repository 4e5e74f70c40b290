/*
 * Replaces a group's stored members with a full server list on the database thread, then posts
 * UpdateMemberListRunnable to install the members and the new revision on the main thread.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.ArrayList;
import java.util.List;

class SaveMembersRunnable implements Runnable {

    final GroupMemberManager manager;
    final List members;
    final long groupId;
    final long revision;

    SaveMembersRunnable(GroupMemberManager manager, List members, long groupId, long revision) {
        this.manager = manager;
        this.members = members;
        this.groupId = groupId;
        this.revision = revision;
    }

    @Override
    public void run() {
        ArrayList<JGroupMember> array = new ArrayList<JGroupMember>();
        // An empty list skips the transaction, so the stored members stay, yet an empty list is
        // still installed along with the new revision.
        if (!CollectionUtils.isEmpty(members)) {
            DataCenterDbs.getCurrentDb().callTransaction(new SaveMembersCallable(this, array));
            // Sorted only after the transaction has filled array.
            GroupMemberModel.sortByRole(array);
        }
        DThread.post(DThread.RunnableThread.MainThread, new UpdateMemberListRunnable(this, array));
    }
}
