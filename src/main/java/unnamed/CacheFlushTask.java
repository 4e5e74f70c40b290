/*
 * Drains the notifier's pending notices by copying the map's values, clearing the map, then
 * dispatching the copies with the add flag; an empty map is skipped.
 */
package unnamed;

import java.util.ArrayList;

class CacheFlushTask implements Runnable {

	final MessageNotifier2 cache;
	
	CacheFlushTask(final MessageNotifier2 cache) {
		this.cache = cache;
	}
	
	@Override
	public void run() {
		if (!cache.noticeMap.isEmpty()) {
			final ArrayList copies = new ArrayList<>(cache.noticeMap.values());
			cache.noticeMap.clear();
			MessageNotifier2.dispatchNotice(cache, copies, MessageCenterController.flagAdd);
		}
	}
}
