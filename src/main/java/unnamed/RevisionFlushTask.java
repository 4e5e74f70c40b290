/*
 * Moves the notifier's pending read items into a new list while holding revisionLock and clears
 * them; the push runs after the lock is released. With nothing pending, null is pushed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class RevisionFlushTask implements Runnable {

	final MessageNotifier2 cache;
	
	RevisionFlushTask(final MessageNotifier2 cache) {
		this.cache = cache;
	}
	
	@Override
	public void run() {
		List copies = null;
		synchronized (cache.revisionLock) {
			if (cache.pendingReadItems.size() > 0) {
				copies = new ArrayList<>(cache.pendingReadItems.size());
				for (int i = 0; i < cache.pendingReadItems.size(); ++i) {
					copies.add(cache.pendingReadItems.valueAt(i));
				}
				cache.pendingReadItems.clear();
			}
		}
		
		MessageNotifier2.pushReadRevisions(cache, copies);
	}
}
