/*
 * Runs inside a database transaction: it deletes the group's stored members, then stores each
 * server member through JGroupMember.info and collects the results in the caller's list.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import protocol.GroupMember;

class SaveMembersCallable implements Callable {

    final SaveMembersRunnable task;
    final ArrayList list;

    SaveMembersCallable(SaveMembersRunnable task, ArrayList list) {
        this.task = task;
        this.list = list;
    }

    @Override
    public Object call() throws Exception {
        // Always returns null; the real result is the list filled in place.
        return collectMembers();
    }

    public Void collectMembers() throws Exception {
        // Deleting first means members missing from the server list are gone after the save.
        JGroupMember.deleteMembers(task.groupId);
        for (GroupMember pm : (List<GroupMember>)task.members) {
            JGroupMember member = JGroupMember.info(task.groupId, pm);
            list.add(member);
        }
        return null;
    }
}
