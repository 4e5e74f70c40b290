/*
 * Asks the JVM for a garbage collection; it keeps the fragment but does not use it.
 */
package unnamed;

class GcRunnable implements Runnable {

	final CharmNewbornRankFragment fragment;

	GcRunnable(CharmNewbornRankFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		System.gc();
	}
}
