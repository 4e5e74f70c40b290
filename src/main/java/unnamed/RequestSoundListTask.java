/*
 * Working-thread task that binds the fragment's requestManager to the group-message data under the
 * key "soundlist".
 */
package unnamed;

class RequestSoundListTask implements Runnable {

	final OfficialSoundListFragment fragment;

	RequestSoundListTask(OfficialSoundListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.requestManager.bind("soundlist", DataModules.groupMessageData.get());
	}
}
