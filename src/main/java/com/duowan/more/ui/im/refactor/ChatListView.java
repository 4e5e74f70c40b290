/*
 * Shows a chat conversation in a RecyclerView whose ChatAdapter holds both stored and
 * still-sending messages. bindData subscribes through Kvo to the mList of a ChatMessageList and of
 * a SendMessageCache. Each change event is split into a kind and an index range, and a switch maps
 * that pair to an adapter call plus an optional scroll; a missing range falls back to a full
 * reset. Loading older history is tracked by mLoading, mHasMoreData and the adapter's suspend and
 * resume calls. An anchor message keeps the view in place after messages are prepended, and
 * release undoes bindData and re-arms the first-load scroll.
 */
package com.duowan.more.ui.im.refactor;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;

import java.util.List;

import unnamed.ChatAdapter;
import unnamed.ChatItemAnimator;
import unnamed.ChatListLoadMore;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.IndexChangeCallback;
import unnamed.AppLogger;
import unnamed.SendMessageCache;
import unnamed.KvoEvent;
import unnamed.Kvo;

/**
 * Binds a ChatMessageList and a SendMessageCache through Kvo and turns each change kind into
 * an adapter update.
 */
public final class ChatListView extends RecyclerView {

    private ChatMessageList mMessageContainer;
    private SendMessageCache mMessageSendingCache;
    private ChatAdapter mAdapter;
    private LoadMoreCallback mCallback;
    private LinearLayoutManager mLayoutManager;
    private IndexChangeCallback mScrollListener;
    
    private int mFirstItemPosition;
    /**
     * Stays true until the first non-empty list in the default branch scrolls to the end; release
     * sets it back.
     */
    private boolean mFirstSet = true;
    private boolean mLoading;
    private boolean mHasMoreData = true;
    /**
     * Measured once from the row at position 0 and reused as the top offset when the anchor is
     * restored.
     */
    private int mLoadingViewHeight;
    private ChatMessage mAnchor;

    /**
     * Field initializers run before the constructor body, so this is already non-null when
     * initView hands it to the adapter.
     */
    private unnamed.LoadMoreCallback mEndlessCallback = new ChatListLoadMore(this);

    public interface LoadMoreCallback {
        
        /**
         * 是否可以加载更多
         */
        public boolean canLoadMore();
        
    }

    class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

        private LoadMoreScrollListener() {
        }
        
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // Stored on every scroll, so bindData can replay it to a listener bound later.
            mFirstItemPosition = getChatLayoutManager(ChatListView.this).findFirstVisibleItemPosition();
            if (mScrollListener != null && mFirstItemPosition > 0) {
                mScrollListener.onIndexChanged(mFirstItemPosition, 0);
            }
            // A negative dy is an upward scroll. It resumes an adapter suspended by finishLoading,
            // but not while a load is still in progress.
            if (dy < 0 && !isLoading(ChatListView.this) && mAdapter.isSuspended()) {
                mAdapter.resume();
            }
        }
    }

    public ChatListView(Context context) {
        super(context);
        initView();
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChatListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        mAdapter = new ChatAdapter();
        mAdapter.setEndlessCallback(mEndlessCallback);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        setHasFixedSize(true);
        setLayoutManager(mLayoutManager);
        setAdapter(mAdapter);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new LoadMoreScrollListener());
        setItemAnimator(new ChatItemAnimator());
    }

    public void release() {
        if (mScrollListener != null) {
            mScrollListener.onIndexChanged(-1, 0);
        }
        // The listener is told -1 first, then both sources are unbound, and the adapter is
        // detached before it is reset.
        unbindData();
        setAdapter(null);
        mAdapter.reset();
        mCallback = null;
        mFirstSet = true;
    }

    public void bindData(ChatMessageList messageContainer, SendMessageCache messageSendingCache) {
        mMessageContainer = messageContainer;
        mMessageSendingCache = messageSendingCache;
        Kvo.bind(mMessageContainer, "mList", this, "onMessageChanged");
        Kvo.bind(mMessageSendingCache, "mList", this, "onSendingCacheChanged");
        // The index callback comes from the bound message list and gets the last first-visible
        // position at once when that position is above 0.
        mScrollListener = mMessageContainer.getIndexListener();
        if (mScrollListener != null && mFirstItemPosition > 0) {
            mScrollListener.onIndexChanged(mFirstItemPosition, 0);
        }
    }

    public void unbindData() {
        Kvo.unbind(mMessageContainer, "mList", this, "onMessageChanged");
        Kvo.unbind(mMessageSendingCache, "mList", this, "onSendingCacheChanged");
    }

    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, flag = 1)
    public void onMessageChanged(KvoEvent event) {
        List<ChatMessage> newList = (List<ChatMessage>) event.value;
        KvoArray.NSRange range = getChangeRange(event);
        // When the range is null, each range case falls through to the next one, ending in a full
        // setData followed by scrollToEnd.
        switch (getChangeKind(event)) {
        case NSKeyValueChangeInsertion:
            if (range != null) {
                mAdapter.prependData(newList, range.location, range.length);
                // A non-empty prepend at 0 with a captured anchor restores the anchor. Otherwise,
                // a range that reaches the adapter's end and does not start at 0 may scroll.
                if (range.location == 0 && range.length > 0 && mAnchor != null) {
                    restoreAnchor();
                } else if (mAdapter.reachesEnd(range) && range.location > 0) {
                    View view = mLayoutManager.findViewByPosition(range.location);
                    // Example: with a list 1000 tall and a row 200 tall, the list scrolls only if
                    // the row's bottom lies between 1000 and 1100, meaning the row sticks out past
                    // the bottom edge by at most half its height.
                    if (view != null && view.getBottom() >= getHeight() && view.getBottom() <= getHeight() + (view.getHeight() >> 1)) {
                        scrollToEnd();
                    }
                }
                break;
            }
        case NSKeyValueChangeRemoval:
            if (range != null) {
                mAdapter.changeData(newList, range.location, range.length);
                break;
            }
        case NSKeyValueChangeReplacement:
            if (range != null) {
                mAdapter.insertData(newList, range.location, range.length);
                break;
            }
        case NSKeyValueChangeSetting:
            mAdapter.setData(newList);
            scrollToEnd();
            break;
        default:
            mAdapter.setData(newList);
            // Only the first non-empty list jumps to the end; later full settings keep the scroll
            // position.
            if (mFirstSet && newList.size() > 0) {
                scrollToEnd();
                mFirstSet = false;
            }
            break;
        }
    }

    @KvoAnnotation(name = "mList", targetClass = SendMessageCache.class, flag = 1)
    public void onSendingCacheChanged(KvoEvent event) {
        List<ChatMessage> newList = (List<ChatMessage>) event.value;
        KvoArray.NSRange range = getChangeRange(event);
        switch (getChangeKind(event)) {
        case NSKeyValueChangeInsertion:
            if (range != null) {
                // Every inserted range of sending messages smooth-scrolls to the end.
                mAdapter.appendSendingData(newList, range.location, range.length);
                smoothScrollToEnd();
                break;
            }
        case NSKeyValueChangeRemoval:
            if (range != null) {
                mAdapter.changeSendingData(newList, range.location, range.length);
                break;
            }
        case NSKeyValueChangeReplacement:
            if (range != null) {
                mAdapter.insertSendingData(newList, range.location, range.length);
                break;
            }
        // Reached by any other kind, and by any listed kind whose range is null through
        // fall-through; the list scrolls only if it is non-empty.
        default:
            mAdapter.setSendingData(newList);
            if (newList.size() > 0) {
                smoothScrollToEnd();
            }
            break;
        }
    }

    private KvoArray.NSRange getChangeRange(KvoEvent event) {
        KvoArray.NSRange range = null;
        try {
            // A missing or wrongly typed range becomes null, and the callers' switches treat null
            // as no range.
            range = event.getValue("changeIndexesKey", KvoArray.NSRange.class);
        } catch (ClassCastException e) {
            AppLogger.logError(this, "getNSRange exception:" + e.getMessage());
            range = null;
        }
        return range;
    }

    private KvoArray.NSKeyValueSetMutationKind getChangeKind(KvoEvent event) {
        // Falls back to Setting when the key is absent or has the wrong type, so a malformed event
        // resets the whole list.
        KvoArray.NSKeyValueSetMutationKind kvoMutationType = KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting;
        try {
            kvoMutationType = event.getValue("changeKind", KvoArray.NSKeyValueSetMutationKind.class);
            if (kvoMutationType == null) {
                kvoMutationType = KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting;
            }
        } catch (ClassCastException e) {
            AppLogger.logError(this, "getKvoMutationType exception:" + e.getMessage());
            kvoMutationType = KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting;
        }
        return kvoMutationType;
    }

    /**
     * 平滑移动到列表底部
     */
    private void smoothScrollToEnd() {
        // A scroll happens only when getItemCount() is at least 3. For example, 3 items scroll to 2, and 2
        // items do nothing.
        int itemCount = mAdapter.getItemCount() - 1;
        if (itemCount > 1) {
            smoothScrollToPosition(itemCount);
        }
    }

    /**
     * 移动到列表底部
     */
    private void scrollToEnd() {
        // Same threshold as smoothScrollToEnd, but it jumps without animation.
        int itemCount = mAdapter.getItemCount() - 1;
        if (itemCount > 1) {
            scrollToPosition(itemCount);
        }
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a shrink to a positive height scrolls; a collapse to 0 is skipped.
        if (h < oldh && h > 0) {
            scrollToEnd();
        }
    }
    
    public void setCallBack(LoadMoreCallback cb) {
        mCallback = cb;
    }

    public static LinearLayoutManager getChatLayoutManager(ChatListView view){
        return view.mLayoutManager;
    }

    public static boolean isLoading(ChatListView view) {
        return view.mLoading;
    }

    public static boolean hasMoreData(ChatListView view) {
        return view.mHasMoreData;
    }

    /**
     * Returns the stored value so the call can be used inside an expression.
     */
    public static boolean setLoading(ChatListView view, boolean loading) {
        view.mLoading = loading;
        return loading;
    }

    public static LoadMoreCallback getCallback(ChatListView view) {
        return view.mCallback;
    }
    
    /**
     * The suspend here is undone by LoadMoreScrollListener on the next upward scroll that happens
     * while no load is running.
     */
    public void finishLoading() {
        mLoading = false;
        mAdapter.suspend();
    }

    public void setHasNoMoreData() {
        mHasMoreData = false;
    }

    public void setLoadingBackgroundColor(int color) {
        mAdapter.setLoadingBackgroundColor(color);
    }
    
    public static void captureAnchor(ChatListView view) {
        view.captureAnchorAndHeight();
    }
    
    /**
     * 记录锚点和头部加载更多view的高度
     */
    private void captureAnchorAndHeight() {
        // Example: the anchor is item 0; after 20 messages are prepended, restoreAnchor finds it
        // at index 20 and places it mLoadingViewHeight pixels below the top.
        mAnchor = mAdapter.getItem(0);
        if (mLoadingViewHeight == 0) {
            View view = mLayoutManager.findViewByPosition(0);
            if (view != null) {
                mLoadingViewHeight = view.getHeight();
            }
        }
    }
   
    /**
     * 恢复锚点
     */
    private void restoreAnchor() {
        // An index of 0 or below skips the scroll, and the anchor is cleared either way so it is
        // used only once.
        int index = mAdapter.indexOfItem(mAnchor);
        if (index > 0) {
            mLayoutManager.scrollToPositionWithOffset(index, mLoadingViewHeight);
        }
        mAnchor = null;
    }
}
