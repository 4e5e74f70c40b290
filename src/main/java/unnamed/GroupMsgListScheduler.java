/*
 * Hops to the main handler by posting a GroupMsgListRequester, which reads this scheduler's
 * manager and group list only when it runs.
 */
package unnamed;

import java.util.List;

class GroupMsgListScheduler implements Runnable {
    final MessageSyncManager manager;
    final List groups;

    GroupMsgListScheduler(MessageSyncManager manager, List groups) {
        this.manager = manager;
        this.groups = groups;
    }

    @Override
    public void run() {
        MainHandler.getInstance().post(1, new GroupMsgListRequester(this));
    }
}
