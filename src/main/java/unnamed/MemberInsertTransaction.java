/*
 * Transaction body for MemberSyncTask: it replaces the stored members of the task's group with its
 * member list and fills the caller's list with the resulting JGroupMember records.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import protocol.GroupMember;

class MemberInsertTransaction implements Callable {
    final MemberSyncTask task;
    final ArrayList result;

    MemberInsertTransaction(MemberSyncTask task, ArrayList list) {
        this.task = task;
        this.result = list;
    }

    @Override
    public Object call() throws Exception {
        // Returns null; the real output is the list filled in place, which the caller reads after
        // the transaction.
        return insertMembers();
    }

    public Void insertMembers() throws Exception {
        // Deleting first makes the stored rows match exactly the incoming list.
        JGroupMember.deleteMembers(this.task.gid);
        for (GroupMember member : (List<GroupMember>) this.task.members) {
            JGroupMember dbMember = JGroupMember.info(this.task.gid, member);
            this.result.add(dbMember);
        }
        return null;
    }
}
