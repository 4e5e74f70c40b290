/*
 * Runnable posted by MainSoundListHotFragment.onDestroy that clears every binding held by its
 * requestManager.
 */
package unnamed;

class ReleaseRequestsTask implements Runnable {

	final MainSoundListHotFragment fragment;

	ReleaseRequestsTask(MainSoundListHotFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.requestManager.clearAll();
	}

}
