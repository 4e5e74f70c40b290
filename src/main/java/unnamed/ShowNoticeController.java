/*
 * Shows a show's group notices one at a time in a TextView and applies typing-status messages to
 * the speaking flags of the owner or a member. Incoming messages go through NoticeQueue, which
 * accepts only versions newer than lastTime; accepted notices join pending, and scheduleFlush
 * posts NoticeFlushTask, which displays and removes the head of pending and repeats every second
 * until pending is empty. All of this runs through one Handler, and release cancels the posted
 * task and drops the queue.
 */
package unnamed;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.module.show.ShowModuleData;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ShowNoticeController {
    private WeakReference<TextView> viewRef;
    /**
     * Notices waiting to be shown; the head is the one displayed next. It is null after release.
     */
    List<ChatMessage> pending;
    /**
     * True while a flush is posted or running, so new notices only append instead of posting
     * another flush.
     */
    boolean speaking;
    private Handler handler = new Handler();
    private Runnable flushTask = new NoticeFlushTask(this);
    /**
     * Highest message version handled so far; 0 until the first batch ends, which also keeps
     * typing updates off until then.
     */
    private long lastTime;
    private ValidMessageFilter queue;
    private long showId;

    public ShowNoticeController(TextView textView, long showId) {
        viewRef = new WeakReference<TextView>(textView);
        pending = new LinkedList<ChatMessage>();
        lastTime = 0;
        this.showId = showId;

        // A bucket size of 5 is passed to ValidMessageFilter.
        queue = new NoticeQueue(5);
    }

    /**
     * After this call the handler, the flush task and pending are all null.
     */
    public void release() {
        if (handler != null && flushTask != null) {
            handler.removeCallbacks(flushTask);
            handler = null;
            flushTask = null;
        }
        pending.clear();
        pending = null;
    }

    public void setMessages(List<ChatMessage> messages) {
        queue.dispatchAll(messages);
    }

    public void addMessage(ChatMessage msg) {
        queue.offer(msg);
    }

    /**
     * Filter that admits only messages newer than lastTime and sorts accepted ones into notices or
     * typing updates.
     */
    class NoticeQueue extends ValidMessageFilter {

        /**
         * Null messages and any version equal to or below lastTime are rejected, so messages
         * already handled are not shown twice.
         */
        @Override
        public boolean isValid(ChatMessage item) {
            return item != null && item.version > lastTime;
        }

        /**
         * Group notices are queued for display; other messages with a typing status update a
         * speaking flag.
         */
        @Override
        public void onValid(ChatMessage item) {
            if (item.parsedMessage.getMessage().gnotice != null
                    && item.messageType.compareTo(MessageType.MessageType_GroupNotice) == 0) {
                MessageDef.GroupNotice notice = item.parsedMessage.getMessage().gnotice;
                // Notices with a nonzero itemid are kept only when memincr is 1, so such an item
                // notice with memincr 0 is dropped.
                if (notice.itemid != 0 && notice.memincr != 1) {
                    return;
                }
                pending.add(item);
                // A flush is already pending, and NoticeFlushTask will reach this notice in turn.
                if(speaking) {
                    return;
                }
                scheduleFlush(0);
            } else if (item.parsedMessage.getMessage().inputstatus != null && lastTime > 0 &&
                    Clock.now() - item.getTimestamp() <= 240000L) {
                // Typing updates apply only after lastTime is set and when the message is no more
                // than 240000 behind Clock.now().
                updateSpeaking(item.parsedMessage.getMessage().inputstatus);
            }
        }

        /**
         * lastTime only moves forward, to the version of the batch's last item.
         */
        @Override
        public void onBatchEnd(ChatMessage lastItem) {
            if(lastItem != null && lastItem.version > lastTime) {
                lastTime = lastItem.version;
            }
        }

        NoticeQueue(int bucketSize) {
            super(bucketSize);
        }
    }

    /**
     * Sets the speaking value on the show data when the speaker is the owner, otherwise on the
     * matching member of the room list.
     */
    private void updateSpeaking(MessageDef.InputStatus speaker) {
        JShowData show = JShowData.info(showId);
        // If the show info is not loaded, the speaker is always treated as a member.
        if (show.info == null || show.info.ownerid != speaker.speakeruid) {
            ShowModuleData.RoomInfo room = ShowModuleData.getShowInfo(showId);
            // The loop stops at the first member whose uid matches; no match leaves every member
            // unchanged.
            for (int i = 0, size = room.list.size(); i < size; ++i) {
                ShowModuleData.RoleInfo mem = room.list.valueAt(i);
                if (mem.uid == speaker.speakeruid) {
                    mem.setValue("speaking", speaker.speaking);
                    break;
                }
            }
        } else {
            show.setValue("speaking", speaker.speaking);
        }
    }

    /**
     * Sets the busy flag and replaces any flush already posted, so at most one flush is queued.
     */
    void scheduleFlush(long delay) {
        speaking = true;
        handler.removeCallbacks(flushTask);
        handler.postDelayed(flushTask, delay);
    }

    /**
     * The head is removed even when it could not be displayed, so the queue still advances if the
     * view is gone.
     */
    final void flushQueue() {
        if (!CollectionUtils.isEmpty(pending)) {
            showLatestNotice();
            pending.remove(0);
        }
    }

    /**
     * Formats the head notice as the sender's name in a color followed by an action text.
     */
    private void showLatestNotice() {
        // The view is held weakly; once it has been collected nothing is shown.
        if (viewRef.get() == null) {
            return;
        }
        ChatMessage msg = pending.get(0);
        MessageDef.GroupNotice notice = msg.parsedMessage.getMessage().gnotice;
        String action;
        // memincr 1 gives the enter text; memincr below 1 with itemid 0 gives the commend text;
        // any other case leaves the view unchanged.
        if (notice.memincr == 1) {
            action = viewRef.get().getResources().getText(R.string.show_notice_enter).toString();
        } else if (notice.memincr < 1 && notice.itemid == 0) {
            action = viewRef.get().getResources().getText(R.string.show_notice_commend).toString();
        } else {
            return;
        }
        String name = msg.userInfo.nickname;
        // The nickname is HTML-escaped so its characters are not read as markup by Html.fromHtml.
        if (name != null) {
            name = TextUtils.htmlEncode(name);
        }
        // One color is used when sex is 2 and the other for any other value.
        String color = msg.userInfo.sex == 2 ? "#538efa" : "#fc4fcd";
        viewRef.get().setText(Html.fromHtml(String.format("<font color=\"%s\">%s</font> %s", color, name, action)));
    }
}
