/*
 * Delayed tick that lets the queue dispatch its next uid or clear its busy flag.
 */
package unnamed;

class RedPacketCoinQueueTick implements Runnable {
    final RedPacketCoinQueue queue;

    RedPacketCoinQueueTick(RedPacketCoinQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        queue.dispatchNext();
    }
}
