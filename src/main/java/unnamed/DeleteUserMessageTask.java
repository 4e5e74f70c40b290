/*
 * When run, deletes one user conversation's stored messages from fromSeq to toSeq through
 * JUserMessage.deleteUserMessage.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserMessage;

class DeleteUserMessageTask implements Runnable {
    final MessageSyncManager manager;
    final long uid;
    final long fromSeq;
    final long toSeq;

    DeleteUserMessageTask(MessageSyncManager msgManager, long uid1, long from, long to) {
        this.manager = msgManager;
        this.uid = uid1;
        this.fromSeq = from;
        this.toSeq = to;
    }

    @Override
    public void run() {
        JUserMessage.deleteUserMessage(uid, fromSeq, toSeq);
    }
}
