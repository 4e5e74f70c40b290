/*
 * Applies a send result on whichever thread runs it. Group messages go to applyGroupSendResult;
 * every other message must be a user message and goes to applyUserSendResult, with the retry key
 * passed through unchanged. The "E_GroupMessage_SendingResult" event is then posted for both
 * kinds.
 */
package unnamed;

import com.duowan.more.module.message.MessageType;

class SendResultTask implements Runnable {
    final MessageSyncManager manager;
    final ChatMessage message;
    final MessageType.MessageSendResult result;
    final Long key;

    SendResultTask(MessageSyncManager msgManager, ChatMessage chatMessage, MessageType.MessageSendResult sendResult, Long retryKey) {
        this.manager = msgManager;
        this.message = chatMessage;
        this.result = sendResult;
        this.key = retryKey;
    }

    @Override
    public void run() {
        if (message.isGroupMessage()) {
            manager.applyGroupSendResult(result, message, key);
        } else {
            Preconditions.check(message.isUserMessage());
            manager.applyUserSendResult(result, message, key);
        }
        EventBus.sendEvent("E_GroupMessage_SendingResult", result, message);
    }
}
