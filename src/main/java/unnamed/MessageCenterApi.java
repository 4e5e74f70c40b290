package unnamed;

/**
 * The message center: the chat-list notices of every user and group session with their unread
 * counts.
 */
public interface MessageCenterApi {
    void markAllRead();

    void clearAllMessages();

    /** Deletes the notice with this key from the chat list. */
    void onMessage(String xkey);

    /** The chat with this user has been read. */
    void onRead(long uid);

    /** The chat of this group has been read. */
    void onRevision(long gid);
}
