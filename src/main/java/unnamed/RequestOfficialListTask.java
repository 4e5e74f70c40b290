/*
 * Working-thread task that asks the group-message store to load history with no callback, so no
 * refresh state is ended.
 */
package unnamed;

class RequestOfficialListTask implements Runnable {

	final OfficialSoundListFragment fragment;

	RequestOfficialListTask(OfficialSoundListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		ModuleScopes.groupMessageScope.get(MessageStore.class).loadHistory(null);
	}
}
