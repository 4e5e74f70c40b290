/*
 * Delivers one queued uid to the queue's listener, and skips it if release has already cleared the
 * listener.
 */
package unnamed;

class RedPacketCoinQueueDispatch implements Runnable {
    final RedPacketCoinQueue queue;
    final long uid;

    RedPacketCoinQueueDispatch(RedPacketCoinQueue queue, long l) {
        this.queue = queue;
        uid = l;
    }

    @Override
    public void run() {
        if (queue.listener != null) {
            queue.listener.onCoinUid(uid);
        }
    }
}
