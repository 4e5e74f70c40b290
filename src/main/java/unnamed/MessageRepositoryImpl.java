/*
 * Implements the repository by delegating to the MessageSyncManager and MessageSender singletons,
 * and binds its ChatState to the user message data module. The manager and sender are set only
 * when the all-modules-created event arrives, so the delegating methods rely on that event having
 * fired; only requestMessages fetches the manager itself if it is still null. Database loads run
 * on the JDb thread through ReadMessagesFromDbTask and return to the main thread through
 * postLoadedMessages.
 */
package unnamed;

import android.util.Log;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JUserMessage;

import java.util.List;

public class MessageRepositoryImpl extends AppContext implements MessageRepository {
    MessageSyncManager manager;
    private MessageSender sender;
    private ChatState chatState = new ChatState();

    public MessageRepositoryImpl() {
        DataModules.userMessageData.bind(this, this.chatState);
        EventBus.acquire(this);
    }

    @FwEventAnnotation(a = "E_AllModuleCreated")
    public void onAllModuleCreated(EventBus.Event2 e) {
        this.manager = MessageSyncManager.getInstance();
        this.manager.register();
        this.sender = MessageSender.getInstance();
    }

    @FwEventAnnotation(a = "E_DataCenter_UserDBChanged_Before")
    public void onUserDBChange(EventBus.Event2 e) {
        // Empties the open-chat stack before the user database is switched, so ids from the
        // previous database are not left on it.
        this.chatState.currentChatUidStack.clear();
    }

    @Override
    public void sendMessage(ChatMessage msg) {
        this.sender.send(msg);
    }

    @Override
    public ChatMessageList getMessageContainer(long uid) {
        return this.manager.getUserContainer(uid);
    }

    @Override
    public SendMessageCache getSendCache(long uid) {
        return this.manager.getUserSendCache(uid);
    }

    @Override
    public void requestMessages(long uid, long lastId) {
        if (this.manager == null) {
            this.manager = MessageSyncManager.getInstance();
        }
        this.manager.syncUserMsgs(Long.valueOf(uid), Long.valueOf(lastId));
    }

    @Override
    public void sendRequest(long uid, Request.ResponseCallback callback) {
        this.manager.fetchUserMsgs(uid, callback);
    }

    @Override
    public void markAsRead(ChatMessage message) {
        // Sets read state 512, saves the message under its gid through the manager, then fires a
        // "state" change so that observers of that key see the new value.
        message.setReadState(512);
        this.manager.saveSentMsg(Long.valueOf(message.gid), message);
        message.notifyKvoEvent("state");
    }

    @Override
    public void loadMessagesFromDb(long uid, MessageStore.ResultCallback callback) {
        // Opens a block on the push-scope Transaction. ReadMessagesResultTask closes it with
        // endBlock after the loaded messages are applied, so the two calls must stay paired.
        ModuleScopes.pushScope.get(Transaction.class).beginBlock();
        Log.d("time", "readFromDb start = " + System.currentTimeMillis());
        JDb.post(new ReadMessagesFromDbTask(this, uid, callback));
    }

    void postLoadedMessages(List<JUserMessage> messages, long uid, MessageStore.ResultCallback callback) {
        DThread.post(DThread.RunnableThread.MainThread, new ReadMessagesResultTask(this, uid, messages, callback));
    }
}
