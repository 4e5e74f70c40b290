/*
 * When run, deletes one group's stored messages from fromSeq to toSeq through
 * JGroupMessage.deleteGroupMessage, so the deletion can be queued on another thread.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMessage;

class DeleteGroupMessageTask implements Runnable {
    final MessageSyncManager manager;
    final long groupId;
    final long fromSeq;
    final long toSeq;

    DeleteGroupMessageTask(MessageSyncManager msgManager, long gid, long from, long to) {
        this.manager = msgManager;
        this.groupId = gid;
        this.fromSeq = from;
        this.toSeq = to;
    }

    @Override
    public void run() {
        JGroupMessage.deleteGroupMessage(groupId, fromSeq, toSeq);
    }
}
