/*
 * Installs members loaded from the database into the group's cache on the main thread, announces
 * mMemberList, and closes the transaction block that loadLocalMembers opened.
 */
package unnamed;

import java.util.List;

class ShowMembersRunnable implements Runnable {

    final LoadMembersRunnable task;
    final List members;

    ShowMembersRunnable(LoadMembersRunnable task, List data) {
        this.task = task;
        this.members = data;
    }

    @Override
    public void run() {
        GroupMemberModel model = task.manager.getMemberCache(task.groupId);
        model.setMembers(members);
        model.notifyKvoEvent("mMemberList");
        // Pairs with beginBlock in loadLocalMembers; without it, that block would stay open.
        ModuleScopes.pushScope.get(Transaction.class).endBlock();
    }
}
