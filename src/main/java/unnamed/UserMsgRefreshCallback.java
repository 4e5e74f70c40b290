/*
 * Completes a user message push that arrived before the chat session was loaded. Once loading
 * returns, it ignores the loaded list and requests messages for the stored uid from the stored
 * revision.
 */
package unnamed;

class UserMsgRefreshCallback implements MessageStore.ResultCallback {
	final PushDispatcher owner;
	final long uid;
	final long revision;

	UserMsgRefreshCallback(PushDispatcher pushdispatcher, long uidValue, long revisionValue) {
		owner = pushdispatcher;
		uid = uidValue;
		revision = revisionValue;
	}

	@Override
	public void onResult(ChatMessageList chatmessagelist) {
		MessageRepository repository = ModuleScopes.userMessageScope.get(MessageRepository.class);
		repository.requestMessages(uid, revision);
	}
}
