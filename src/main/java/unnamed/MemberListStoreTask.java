/*
 * Main-thread step of a member list sync: it saves the revision and publishes the sorted list to
 * the group's GroupMemberModel with an "mMemberList" change event. It then ends the push-scope
 * Transaction block and queues a MemberListRefreshTask on handler queue 2.
 */
package unnamed;

import java.util.ArrayList;

class MemberListStoreTask implements Runnable {
    final MemberSyncTask task;
    final ArrayList members;

    MemberListStoreTask(MemberSyncTask task, ArrayList list) {
        this.task = task;
        this.members = list;
    }

    @Override
    public void run() {
        GroupMemberModel model = GroupUtils.getGroupDetail(this.task.gid);
        // The revision passed to the sync task is stored through saveVersion.
        model.saveVersion(this.task.revision);
        model.setMembers(this.members);
        model.notifyKvoEvent("mMemberList");
        ModuleScopes.pushScope.get(Transaction.class).endBlock();
        MainHandler.getInstance().post(2, new MemberListRefreshTask(this));
    }
}
