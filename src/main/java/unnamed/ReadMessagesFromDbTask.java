/*
 * Runs on the database thread. It reads up to 10 stored messages for the uid from the current user
 * database and hands the list to the repository, which reposts it to the main thread.
 */
package unnamed;

import android.util.Log;

import com.duowan.more.module.datacenter.tables.JUserMessage;

import java.util.List;

class ReadMessagesFromDbTask implements Runnable {
    final MessageRepositoryImpl repository;
    final long uid;
    final MessageStore.ResultCallback callback;

    ReadMessagesFromDbTask(MessageRepositoryImpl repository, long uid, MessageStore.ResultCallback callback) {
        this.repository = repository;
        this.uid = uid;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<JUserMessage> msgList = JUserMessage.queryUserMessageWithLimit(DataCenterDbs.getCurrentDb(), this.uid, 10L);
        Log.d("time", "readFromDb read  = " + System.currentTimeMillis());
        this.repository.postLoadedMessages(msgList, this.uid, this.callback);
    }
}
