/*
 * Takes the manager's pending group messages and saves them. The list is swapped for null under
 * groupLock and saved outside the lock, so messages queued afterwards start a new list. A null
 * list means nothing was pending.
 */
package unnamed;

import java.util.List;

class FlushPendingGroupTask implements Runnable {
    final MessageSyncManager manager;

    FlushPendingGroupTask(MessageSyncManager msgManager) {
        this.manager = msgManager;
    }

    @Override
    public void run() {
        List list;
        synchronized (manager.groupLock) {
            list = manager.pendingGroupMsgs;
            manager.pendingGroupMsgs = null;
        }
        if (list != null) {
            manager.saveGroupMsgs(list);
        }
    }
}
