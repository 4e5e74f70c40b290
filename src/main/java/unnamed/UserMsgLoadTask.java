/*
 * Applies fetched messages for one user. It merges them into the container only if the container
 * is loaded and the list is non-null, so an empty list is merged too, unlike in the group task. It
 * then syncs from latestId.
 */
package unnamed;

import java.util.List;

class UserMsgLoadTask implements Runnable {
    final MessageSyncManager manager;
    final long uid;
    final List messages;
    final long latestId;
    final List extras;

    UserMsgLoadTask(MessageSyncManager manager, long uid, List messages, long latestId, List extras) {
        this.manager = manager;
        this.uid = uid;
        this.messages = messages;
        this.latestId = latestId;
        this.extras = extras;
    }

    @Override
    public void run() {
        ChatMessageList container = this.manager.getUserContainer(this.uid);
        if (container.isLoaded() && this.messages != null) {
            this.manager.mergeUserMsgs(this.uid, container, this.messages);
        }
        this.manager.syncUserMsgs(Long.valueOf(this.uid), Long.valueOf(this.latestId), this.extras);
        // The stored revision for this uid is removed, and if it is above latestId or is -1, it
        // triggers one more sync from it; latestId 40 with revision 40 does not.
        Long revision = (Long) this.manager.userRevisions.remove(Long.valueOf(this.uid));
        if (revision != null && (this.latestId < revision.longValue() || revision.longValue() == -1)) {
            this.manager.syncUserMsgs(Long.valueOf(this.uid), revision, this.extras);
        }
    }
}
