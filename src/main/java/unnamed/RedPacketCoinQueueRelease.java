/*
 * Tears down a RedPacketCoinQueue. It cancels the pending tick, nulls the handler, tick task and
 * listener, and empties and then drops the uid list, so any dispatch still posted finds no
 * listener.
 */
package unnamed;

class RedPacketCoinQueueRelease implements Runnable {
    final RedPacketCoinQueue queue;

    RedPacketCoinQueueRelease(RedPacketCoinQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        if (queue.handler != null) {
            queue.handler.removeCallbacks(queue.tickTask);
            queue.tickTask = null;
            queue.handler = null;
        }
        if (queue.pendingUids != null) {
            queue.pendingUids.clear();
        }
        queue.pendingUids = null;
        queue.listener = null;
    }
}
