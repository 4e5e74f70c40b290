/*
 * Queues the uids of senders of large red packets and hands them to a Listener one at a time,
 * spaced by a one-second tick. collectRedPackets queues new entries, dispatchNext posts the head
 * uid and schedules RedPacketCoinQueueTick, and the tick calls dispatchNext again until the queue
 * is empty. release posts a cleanup that drops the handler, the tick task and the listener.
 */
package unnamed;

import android.os.Handler;

import java.util.LinkedList;
import java.util.List;

public class RedPacketCoinQueue {
    /**
     * Stays true from the first dispatch until dispatchNext finds the queue empty; while it is
     * set, new packets only join the queue and wait for the tick.
     */
    private boolean busy;
    Handler handler;
    Listener listener;
    LinkedList<Long> pendingUids;
    Runnable tickTask;
    private long userId;

    public RedPacketCoinQueue(long l, Listener queueListener) {
        handler = new Handler();
        tickTask = new RedPacketCoinQueueTick(this);
        userId = l;
        listener = queueListener;
        pendingUids = new LinkedList<>();
    }

    public void release() {
        MainHandler.getInstance().post(2, new RedPacketCoinQueueRelease(this));
    }

    public void collectRedPackets() {
        int i;
        ShowRedPacketInfoItem showredpacketinfoitem;
        ShowRedPacketList showredpacketlist = ShowRedPacketList.get(userId);
        List list = showredpacketlist.redPacketList;
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        boolean flag = false;
        i = list.size() + -1;
        // queue the senders of newly seen packets worth at least 500000 coins
        while (i >= 0) {
            showredpacketinfoitem = (ShowRedPacketInfoItem) list.get(i);
            // An id above the stored pageSize marks a packet not seen in an earlier scan. Walking
            // from the last index down to 0 queues the later entries first.
            if (showredpacketinfoitem.id > showredpacketlist.pageSize && showredpacketinfoitem.coins >= 500000L) {
                pendingUids.add(Long.valueOf(showredpacketinfoitem.uid));
                flag = true;
            }
            i--;
        }
        // Stores the first entry's id, so the next scan only queues ids above it rather than
        // queuing the same packets again.
        showredpacketlist.pageSize = ((ShowRedPacketInfoItem) list.get(0)).id;
        if (!flag || busy) {
            return;
        } else {
            dispatchNext();
            return;
        }
    }

    final void dispatchNext() {
        if (CollectionUtils.isEmpty(pendingUids)) {
            busy = false;
        } else {
            long l = pendingUids.getFirst().longValue();
            MainHandler.getInstance().post(1, new RedPacketCoinQueueDispatch(this, l));
            pendingUids.removeFirst();
            busy = true;
            scheduleTick();
            return;
        }
    }

    private void scheduleTick() {
        handler.removeCallbacks(tickTask);
        handler.postDelayed(tickTask, 1000L);
    }

    public static interface Listener {
        public abstract void onCoinUid(long uid);
    }

}
