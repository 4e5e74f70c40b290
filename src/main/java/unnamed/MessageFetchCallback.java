package unnamed;

/**
 * Callback for a message-store fetch: with the loaded group messages, it calls
 * GroupAppManager.requestMessageApps for the stored revision and group.
 */
class MessageFetchCallback implements MessageStore.ResultCallback {

	final GroupAppManager manager;
	final Long revision;
	final Long gid;
	
	MessageFetchCallback(GroupAppManager mm, Long serverRevision, Long gid) {
		this.manager = mm;
		this.revision = serverRevision;
		this.gid = gid;
	}
	
	@Override
	public void onResult(ChatMessageList result) {
		manager.requestMessageApps(this.revision, this.gid, result);
	}
}
