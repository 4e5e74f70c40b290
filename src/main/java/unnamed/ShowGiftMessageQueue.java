/*
 * Filters incoming gift chat messages for one show and sorts them into a low-level queue and a
 * high-level queue. Messages enter through addMessage or setMessages into a GiftMessageBuffer with
 * capacity 5. Its isValid and onValid hooks admit and route each message, and onBatchEnd raises
 * the show's gift revision. Two tasks run on a DKeepMeRunnable: one delivers low-level messages to
 * the listener, and the other is touched whenever a high-level message arrives. release cancels
 * both tasks and drops the listener, buffer and show data, so the queue must not receive messages
 * afterwards.
 */
package unnamed;

import com.duowan.more.module.DKeepMeRunnable;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.message.MessageDef;

import java.util.LinkedList;
import java.util.List;

/**
 * Queue for delivery gift message.
 */
public class ShowGiftMessageQueue {

    public interface GiftMessageListener {
        void onMessage(ChatMessage message);

        void onMessageRemoved(ChatMessage message);
    }

    // Runnable tasks, will be execute in fixed delay.
    private Runnable dispatchTask = new GiftMessageDispatchTask(this),
            cleanupTask = new QueueDrainTask(this);

    private long showId;
    GiftMessageListener listener;
    private JShowData showData;
    private GiftMessageBuffer buffer;
    LinkedList<ChatMessage> lowLevelQueue;
    LinkedList<ChatMessage> highLevelQueue;

    private DKeepMeRunnable keepMeRunner;

    DKeepMeRunnable.KeepTask dispatchHandle;
    DKeepMeRunnable.KeepTask cleanupHandle;

    public ShowGiftMessageQueue(long showId, GiftMessageListener listener) {
        this.showId = showId;
        this.listener = listener;
        this.showData = JShowData.info(showId);
        this.buffer = new GiftMessageBuffer(5);
        this.lowLevelQueue = new LinkedList<ChatMessage>();
        this.highLevelQueue = new LinkedList<ChatMessage>();

        this.keepMeRunner = new DKeepMeRunnable();
        this.dispatchHandle = this.keepMeRunner.schedule(dispatchTask, 200L, 1, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
        // elapsed is bumped right after each schedule call, the same step GiftMessageDispatchTask
        // takes while messages remain.
        this.dispatchHandle.elapsed++;
        this.cleanupHandle = this.keepMeRunner.schedule(cleanupTask, 1000L, 1, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
        this.cleanupHandle.elapsed++;
    }

    public void release() {
        this.listener = null;
        this.showData = null;
        this.buffer = null;
        this.lowLevelQueue.clear();
        this.highLevelQueue.clear();

        this.keepMeRunner.cancel(dispatchHandle);
        this.keepMeRunner.cancel(cleanupHandle);
        this.dispatchHandle = null;
        this.cleanupHandle = null;

        this.keepMeRunner = null;
    }

    public void setMessages(List<ChatMessage> list) {
        this.buffer.dispatchAll(list);
    }

    public void addMessage(ChatMessage message) {
        this.buffer.offer(message);
    }

    class GiftMessageBuffer extends ValidMessageFilter {

        GiftMessageBuffer(int capacity) {
            super(capacity);
        }

        @Override
        public boolean isValid(ChatMessage message) {
            // Accepts only non-null messages of type 12 that are newer than the show's gift
            // revision. For example, with revision 7, version 7 is rejected and version 8 passes.
            if (message != null
                    && message.version > showData.giftMsgRevision
                    && message.msgtype == 12) {

                MessageDef.MessageEvent event = message.parsedMessage.getMessage().event;

                // The event must exist and must not be of type 11. It also needs a positive item
                // id and a non-negative level.
                return event != null
                        && event.eventType != 11
                        && event.itemId > 0
                        && event.itemLevel >= 0;
            }

            return false;
        }

        @Override
        public void onValid(ChatMessage message) {
            if (message.parsedMessage.getMessage().event.itemLevel == 0) {
                // Each queue admits at most 30 messages from other users, but the current user's
                // own gifts bypass the cap. For example, a queue already holding 30 still takes
                // the user's gift as its 31st.
                if (lowLevelQueue.size() < 30 || message.uid == AccountApi.getCurrentUid()) {
                    lowLevelQueue.add(message);
                    keepMeRunner.touch(dispatchHandle);
                }
            } else {
                if (highLevelQueue.size() < 30 || message.uid == AccountApi.getCurrentUid()) {
                    highLevelQueue.add(message);
                    keepMeRunner.touch(cleanupHandle);
                }
            }
        }

        @Override
        public void onBatchEnd(ChatMessage message) {
            // Raising the revision makes isValid reject any later message at or below this
            // version.
            if (message.version > showData.giftMsgRevision) {
                showData.giftMsgRevision = message.version;
            }
        }
    }
}
