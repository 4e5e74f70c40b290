/*
 * One step of the member-count poll: unless the watcher is stopped, it requests the count and
 * schedules the next run 10 seconds later.
 */
package unnamed;

class MemberCountRefreshTask implements Runnable {
    final MemberCountWatcher owner;

    MemberCountRefreshTask(MemberCountWatcher watcher) {
        this.owner = watcher;
    }

    @Override
    public void run() {
        if (!this.owner.stopped) {
            this.owner.requestMemberCount();
            this.owner.scheduleRefresh();
        }
    }
}
