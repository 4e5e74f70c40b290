/*
 * Takes the manager's pending user messages and saves them. The list is swapped for null under
 * userLock and saved outside the lock, so later messages start a new list. A null list means
 * nothing was pending.
 */
package unnamed;

import java.util.List;

class FlushPendingUserTask implements Runnable {
    final MessageSyncManager manager;

    FlushPendingUserTask(MessageSyncManager msgManager) {
        this.manager = msgManager;
    }

    @Override
    public void run() {
        List list;
        synchronized (manager.userLock) {
            list = manager.pendingUserMsgs;
            manager.pendingUserMsgs = null;
        }
        if (list != null) {
            manager.saveUserMsgs(list);
        }
    }
}
