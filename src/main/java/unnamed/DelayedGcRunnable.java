/*
 * Only requests a garbage collection; the stored fragment is never read.
 */
package unnamed;

class DelayedGcRunnable implements Runnable {

	final RankListFragment fragment;

	DelayedGcRunnable(RankListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		System.gc();
	}
}
