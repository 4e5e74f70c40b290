/*
 * Contract for loading, syncing, saving and clearing chat messages by session id. Results come
 * back through callbacks rather than return values; only getSummary and loadSession return
 * directly.
 */
package unnamed;

import java.util.List;

import protocol.GroupMsgOrderBy;
import protocol.GroupMsgSortBy;
import protocol.GroupMsgType;
import protocol.MessageContentType;

public interface MessageStore {
    void clearMessages(long sessionId, Request.ResponseCallback callback);

    SendMessageCache getSummary(long sessionId);

    void syncMessagesFrom(Long sessionId, Long version);

    void updateMessage(ChatMessage message);

    void saveMessage(ChatMessage message);

    void fetchWithCallback(Long sessionId, ResultCallback callback);

    void syncMessages(Request.ResponseCallback callback);

    void fetchLatest(long sessionId, Request.ResponseCallback callback);


    ChatMessageList loadSession(long sessionId);

    void fetchMessages(long sessionId, long fromVersion, Request.ResponseCallback callback);

    /**
     * Queries one group's messages by message type, timestamp, direction, sort and order, with a
     * search version and a list of content types.
     */
    void queryGroupMessages(long gid, GroupMsgType syncType, long ts, int direction,
                            GroupMsgSortBy sortBy, GroupMsgOrderBy orderBy, Long searchVersion,
                            List<MessageContentType> contentTypes,Request.ResponseCallback callback);

    void loadAll(Request.ResponseCallback callback);

    void loadUnread(Request.ResponseCallback callback);

    void loadHistory(Request.ResponseCallback callback);

    void loadPending(Request.ResponseCallback callback);

    /**
     * Receives the ChatMessageList that fetchWithCallback produces.
     */
    interface ResultCallback {
        void onResult(ChatMessageList items);
    }
}
