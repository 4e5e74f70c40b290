/*
 * Shows a show's group chat messages in a list that has a fixed header and ignores touch.
 * setShowId stores the group id and defers binding by adding an idle handler to the calling
 * thread's queue. The KVO callbacks then bind or unbind the session message list and the send
 * cache. Each new message list goes into the adapter, and checkNewMessages compares it with the
 * previous count and last message to decide whether to post a scroll to the main thread. release
 * undoes all of this: static version window, adapter, idle handler and bindings.
 */
package com.duowan.more.ui.show.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.im.chatitem.ChatItemFactory;
import com.duowan.more.ui.im.listview.ChatRealListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.KvoBinder;
import unnamed.ListScrollRunnable;
import unnamed.MessageListIdleHandler;
import unnamed.SendMessageCache;
import unnamed.KvoEvent;

/**
 * 直播达人秀--消息展示列表View
 */
public class PhotoShowMessageListView extends ChatRealListView {

    /**
     * Every constructor ends in initView, so the binder, header and adapter exist however the view
     * is created.
     */
    public PhotoShowMessageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public PhotoShowMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhotoShowMessageListView(Context context) {
        super(context);
        initView();
    }

    private long mGid;
    private KvoBinder mBinder;
    private MessageAdapter mAdapter;
    /**
     * Cleared at the start of each checkNewMessages and set only when a scroll runnable is posted;
     * the static accessors below let helpers that receive the view read and reset it.
     */
    private boolean mIsDataSetChange;
    /**
     * One instance per view, so the same handler added in scheduleBind can be removed in release.
     */
    private MessageQueue.IdleHandler mBindHandler = new MessageListIdleHandler(this);
    /**
     * mPreCount and mPreLastMsg are the count and last message from the previous checkNewMessages,
     * used to tell real new messages from other list changes.
     */
    private int mPreCount = 0;
    private ChatMessage mPreLastMsg;

    public static long getGid(PhotoShowMessageListView view) {
        return view.mGid;
    }

    /**
     * The setter returns the value it stored.
     */
    public static boolean setIsDataSetChange(PhotoShowMessageListView view, boolean isDataSetChange) {
        view.mIsDataSetChange = isDataSetChange;
        return isDataSetChange;
    }

    public static KvoBinder getBinder(PhotoShowMessageListView view) {
        return view.mBinder;
    }

    public static boolean isDataSetChange(PhotoShowMessageListView view) {
        return view.mIsDataSetChange;
    }

    public static MessageAdapter getMessageAdapter(PhotoShowMessageListView view) {
        return view.mAdapter;
    }

    private void initView() {
        mIsDataSetChange = false;
        mBinder = new KvoBinder(this);

        PhotoShowMessageListHeader headView = new PhotoShowMessageListHeader(getContext());
        addHeaderView(headView);

        mAdapter = new MessageAdapter(getContext());
        setAdapter(mAdapter);
    }

    public void setShowId(long gid) {
        mGid = gid;
        // The bind does not happen here; it waits until the thread's queue goes idle.
        scheduleBind();
    }

    private void scheduleBind() {
        // Looper.myQueue() is per thread, so this must run on a thread with a Looper, and release
        // must run on that same thread to remove the handler.
        Looper.myQueue().addIdleHandler(mBindHandler);
    }

    @KvoAnnotation(a = "publicgid", c = JShowData.class, e = 1)
    public void setChatId(KvoEvent e) {
        // A missing value reads as 0, which takes the unbind branch.
        long id = e.getValue(Long.class, 0L);
        if (id == 0) {
            // Both keys are cleared together, so the list and the send cache always follow the
            // same id.
            mBinder.unbind("chatList");
            mBinder.unbind("chatcache");
        } else {
            ChatMessageList ml = ChatSessionUtil.getGroupSession(id);
            mBinder.bind("chatList", ml);
            SendMessageCache source = ChatSessionUtil.getGroupMessageCache(id);
            mBinder.bind("chatcache", source);
        }
    }

    @KvoAnnotation(a = "mList", c = ChatMessageList.class, e = 1)
    public void onPublicMessageChanged(KvoEvent event) {
        // The adapter is null after release, so late events do nothing.
        if (mAdapter != null) {
            // The list is stored by reference, not copied.
            mAdapter.setInherentMsgList((List<ChatMessage>) event.value);
            checkNewMessages();
        }
    }

    @KvoAnnotation(a = "mList", c = SendMessageCache.class, e = 1)
    public void onPublicMessageSendingListChanged(KvoEvent event) {
        if (mAdapter != null) {
        }
    }

    /**
     * Example: before there were 10 messages ending in A. Now 12 ending in C: scroll posted with
     * newMessage true. Now 8: no scroll. Now 11 still ending in A: no scroll. Still 10 ending in
     * A: scroll posted with newMessage true. On the first fill mPreLastMsg is null, so the scroll
     * is posted with newMessage false.
     */
    private void checkNewMessages() {
        mIsDataSetChange = false;
        int msgCount = mAdapter.getCount();
        if (msgCount == 0) {
            // 列表为空时只记录消息总数
            mPreCount = msgCount;
            return;
        }
        ChatMessage curLastMsg = mAdapter.getMessage(mAdapter.getCount() - 1);
        if ((mPreCount > msgCount) || // 消息总数减少，或最后一条消息未变但总数变化时，不触发滚动
                (mPreLastMsg != null && mPreLastMsg.equals(curLastMsg) && mPreCount != msgCount)) {
        } else {
            // 之前已有消息时才视为新消息
            boolean newMessage = (mPreLastMsg != null && mPreCount != 0);
            {
                mIsDataSetChange = true;
                // The scroll runs on the main thread, whatever thread delivered the event.
                DThread.post(DThread.RunnableThread.MainThread, new ListScrollRunnable(this, newMessage));
            }
        }
        // The snapshot is updated in every non-empty case, whether or not a scroll was posted.
        mPreLastMsg = curLastMsg;
        mPreCount = msgCount;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means the list never scrolls by touch. Child
        // rows still get events, and events they don't consume go back to the parent.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void release() {
        // These statics are shared by all instances; resetting them lets the next adapter's first
        // notify set a fresh window.
        PhotoShowMessageListNormalItem.sLastStartReversion = 0;
        PhotoShowMessageListNormalItem.sLastStopReversion = 0;
        // The adapter is detached before release2 so the list stops querying it. Nulling it turns
        // the KVO callbacks into no-ops.
        setAdapter(null);
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
        Looper.myQueue().removeIdleHandler(mBindHandler);
        // Drops the chatList and chatcache bindings along with any others.
        mBinder.clearAll();
    }

    /**
     * Rows are inherentMsgs followed by sendingMsgs. Every read and swap of the two lists goes
     * through one lock, so a count and a lookup never see a half-replaced pair.
     */
    public static class MessageAdapter extends BaseItemAdapter {

        /**
         * An empty array used only as a monitor object.
         */
        protected Byte[] lock = new Byte[0];
        protected List<ChatMessage> inherentMsgs = new ArrayList<ChatMessage>();
        protected List<ChatMessage> sendingMsgs = new ArrayList<ChatMessage>();

        public MessageAdapter(Context context) {
            // getItemViewType returns 0 or 1, in the same order as these two item classes.
            super(context, new Class[]{PhotoShowMessageListNormalItem.class, PhotoShowMessageListUnknownItem.class});
        }

        public void setInherentMsgList(List<ChatMessage> msgList) {
            synchronized (lock) {
                inherentMsgs = msgList;
                notifyDataSetChanged();
            }
        }

        public void setSendingMsgList(List<ChatMessage> msgList) {
            synchronized (lock) {
                sendingMsgs = msgList;
                notifyDataSetChanged();
            }
        }

        @Override
        public void clearDatas() {
            synchronized (lock) {
                inherentMsgs = new ArrayList<ChatMessage>();
                sendingMsgs = new ArrayList<ChatMessage>();
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            synchronized (lock) {
                // Total rows is the sum of both lists, with no separator or header row.
                return inherentMsgs.size() + sendingMsgs.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return getMessage(position);
        }

        /**
         * Example: with 5 inherent and 2 sending messages, position 6 returns sendingMsgs.get(1).
         * A position at or past getCount makes List.get throw.
         */
        public ChatMessage getMessage(int position) {
            synchronized (lock) {
                if (position < inherentMsgs.size()) {
                    return inherentMsgs.get(position);
                } else {
                    return sendingMsgs.get(position - inherentMsgs.size());
                }
            }
        }

        @Override
        public void bindItem(View view, int position) {
            // The cast requires every row view to be a PhotoShowMessageListItem.
            PhotoShowMessageListItem item = (PhotoShowMessageListItem) view;
            item.update(true, position, getMessage(position));
        }

        @Override
        public int getItemViewType(int position) {
            ChatMessage message = getMessage(position);
            int viewType = ChatItemFactory.getViewType(message);
            // Only show-text messages get type 0; every other type, including unknown ones, gets
            // 1.
            if (viewType == ChatItemFactory.ChatItemViewType.ChatItemViewType_ShowText.getViewType()) {
                return 0;
            } else {
                return 1;
            }
        }

        // 首次有数据时记录最后几条消息的版本区间
        private boolean firstNotify = true;

        @Override
        public void notifyDataSetChanged() {
            // Runs once, on the first notify that has rows. Example: with 10 rows, start is the
            // version at index 9 and stop is the version at index 6. With 2 rows, Math.max clamps
            // stop to index 0. The nested getCount takes the same lock again, which is allowed
            // because Java monitors are reentrant.
            if (firstNotify && getCount() > 0) {
                firstNotify = false;
                PhotoShowMessageListNormalItem.sLastStartReversion = getMessage(getCount() - 1).version;
                PhotoShowMessageListNormalItem.sLastStopReversion = getMessage(Math.max(0, getCount() - 4)).version;
            }
            // The window is set before super notifies, so rows bound by this change already see
            // it.
            super.notifyDataSetChanged();
        };
    }
}
