/*
 * Runnable posted by OfficialSoundListFragment.onDestroy that clears every binding held by its
 * requestManager.
 */
package unnamed;

class ReleaseSoundListTask implements Runnable {

	final OfficialSoundListFragment fragment;

	ReleaseSoundListTask(OfficialSoundListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.requestManager.clearAll();
	}

}
