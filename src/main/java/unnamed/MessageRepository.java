/*
 * Contract for per-user message access: message containers and send caches by uid, server and
 * database loads, sending, and marking a message read.
 */
package unnamed;

public interface MessageRepository {
    ChatMessageList getMessageContainer(long uid);

    void requestMessages(long uid, long lastId);

    void loadMessagesFromDb(long uid, MessageStore.ResultCallback callback);

    void sendRequest(long uid, Request.ResponseCallback callback);

    void sendMessage(ChatMessage message);

    SendMessageCache getSendCache(long uid);

    void markAsRead(ChatMessage message);
}
