/*
 * Clears every binding when the fragment's binder exists, then releases the fragment's trace in
 * either case.
 */
package unnamed;

class RankClearRunnable implements Runnable {

	final RankListFragment fragment;

	RankClearRunnable(RankListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (fragment.binder != null)
			fragment.binder.clearAll();
		Tracer.release(fragment);
	}
}
