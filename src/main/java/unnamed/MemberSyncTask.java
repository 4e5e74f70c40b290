/*
 * Converts and stores a group's members in one database transaction and sorts them by role. It
 * then hands the result, with the revision, to a MemberListStoreTask on the main thread.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.ArrayList;
import java.util.List;

class MemberSyncTask implements Runnable {
    final ShowController owner;
    final List members;
    final long gid;
    final long revision;

    MemberSyncTask(ShowController owner, List list, long gid, long revision) {
        this.owner = owner;
        this.members = list;
        this.gid = gid;
        this.revision = revision;
    }

    @Override
    public void run() {
        ArrayList<JGroupMember> memberList = new ArrayList<>();
        // An empty member list skips the transaction, so stored rows are not deleted, yet an empty
        // list is still published with the new revision.
        if (!CollectionUtils.isEmpty(this.members)) {
            DataCenterDbs.getCurrentDb().callTransaction(new MemberInsertTransaction(this, memberList));
            GroupMemberModel.sortByRole(memberList);
        }
        DThread.post(DThread.RunnableThread.MainThread, new MemberListStoreTask(this, memberList));
    }
}
