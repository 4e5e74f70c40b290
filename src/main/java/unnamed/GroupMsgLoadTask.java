/*
 * Applies a fetched batch of group messages for one group id. It reports the batch first, merges
 * it into the group's container only when that container is loaded and the batch is non-empty, and
 * then asks the manager to sync from latestId.
 */
package unnamed;

import java.util.List;

class GroupMsgLoadTask implements Runnable {
    final MessageSyncManager manager;
    final List messages;
    final long gid;
    final boolean notify;
    final long latestId;
    final List loadedMessages;

    GroupMsgLoadTask(MessageSyncManager manager, List messages, long gid, boolean notify, long latestId, List loadedMessages) {
        this.manager = manager;
        this.messages = messages;
        this.gid = gid;
        this.notify = notify;
        this.latestId = latestId;
        this.loadedMessages = loadedMessages;
    }

    @Override
    public void run() {
        this.manager.notifyMyShowMsg(this.messages);
        ChatMessageList container = this.manager.getGroupContainer(this.gid);
        if (container.isLoaded() && this.messages != null && this.messages.size() > 0) {
            this.manager.mergeGroupMsgs(this.gid, container, this.messages, this.notify);
        }
        this.manager.syncGroupMsgs(Long.valueOf(this.gid), Long.valueOf(this.latestId), this.loadedMessages);
        // The revision stored for this gid is removed here, so it is used at most once. If it is
        // above latestId, or is -1, one more sync runs from it: latestId 40 with revision 45 syncs
        // again from 45, while revision 30 does not.
        Long revision = (Long) this.manager.groupRevisions.remove(Long.valueOf(this.gid));
        if (revision != null && (this.latestId < revision.longValue() || revision.longValue() == -1)) {
            this.manager.syncGroupMsgs(Long.valueOf(this.gid), revision, this.loadedMessages);
        }
    }
}
