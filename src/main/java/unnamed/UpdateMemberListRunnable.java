/*
 * Installs a freshly saved full member list on the main thread: it saves the revision, sets the
 * members, notifies observers, closes a transaction block and recomputes the member count.
 */
package unnamed;

import java.util.ArrayList;

class UpdateMemberListRunnable implements Runnable {

    final SaveMembersRunnable task;
    final ArrayList list;

    UpdateMemberListRunnable(SaveMembersRunnable task, ArrayList list) {
        this.task = task;
        this.list = list;
    }

    @Override
    public void run() {
        GroupMemberModel info = task.manager.getMemberCache(task.groupId);
        // The revision is saved before the members are set.
        info.saveVersion(task.revision);
        info.setMembers(list);
        info.notifyKvoEvent("mMemberList");
        ModuleScopes.pushScope.get(Transaction.class).endBlock();
        // Runs after setMembers, so the count uses the new list's size.
        task.manager.refreshMemberCount(task.groupId);
    }
}
