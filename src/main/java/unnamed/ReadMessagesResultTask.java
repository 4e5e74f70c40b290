/*
 * Main-thread half of a database load. It fills the uid's container with the read messages, fires
 * an "mList" change and starts a server sync from -1. It then ends the Transaction block opened by
 * loadMessagesFromDb and finally passes the container to the callback, if one was given.
 */
package unnamed;

import android.util.Log;

import java.util.List;

class ReadMessagesResultTask implements Runnable {
    final MessageRepositoryImpl repository;
    final long uid;
    final List messages;
    final MessageStore.ResultCallback callback;

    ReadMessagesResultTask(MessageRepositoryImpl repository, long uid, List messages, MessageStore.ResultCallback callback) {
        this.repository = repository;
        this.uid = uid;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void run() {
        ChatMessageList container = this.repository.getMessageContainer(this.uid);
        container.loadUserMessages(this.messages);
        container.notifyKvoEvent("mList");
        this.repository.manager.syncUserMsgs(Long.valueOf(this.uid), Long.valueOf(-1L));
        Log.d("time", "readFromDb end   = " + System.currentTimeMillis());
        ((Transaction) ModuleScopes.pushScope.get(Transaction.class)).endBlock();
        if (this.callback != null) {
            this.callback.onResult(container);
        }
    }
}
