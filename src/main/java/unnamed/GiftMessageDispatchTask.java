/*
 * Periodic task that gives the queue's listener one low-level gift message per run, oldest first.
 */
package unnamed;

class GiftMessageDispatchTask implements Runnable {
	final ShowGiftMessageQueue queue;

    GiftMessageDispatchTask(ShowGiftMessageQueue queue) {
        this.queue = queue;
    }

	@Override
    public void run() {
        // Does nothing after release, which nulls the listener.
        if (queue.listener != null && !queue.lowLevelQueue.isEmpty()) {
            queue.listener.onMessage(queue.lowLevelQueue.removeFirst());
            // Bumps elapsed again only while messages remain, as the constructor does after
            // scheduling.
            if (!queue.lowLevelQueue.isEmpty()) {
                queue.dispatchHandle.elapsed++;
            }
        }
    }
}
