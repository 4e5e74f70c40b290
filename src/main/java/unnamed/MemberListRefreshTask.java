/*
 * Last step of a member list sync: asks the owning ShowController to sync role users for the
 * synced group.
 */
package unnamed;

class MemberListRefreshTask implements Runnable {
    final MemberListStoreTask storeTask;

    MemberListRefreshTask(MemberListStoreTask storeTask) {
        this.storeTask = storeTask;
    }

    @Override
    public void run() {
        this.storeTask.task.owner.syncRoleUsers(this.storeTask.task.gid);
    }
}
