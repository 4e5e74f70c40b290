/*
 * Wraps a pull-to-refresh list around a ChatRealListView and a ChatMessageAdapter that it creates
 * itself, and decides after each data update whether to jump to the bottom. Callers push the
 * stored message list and the still-sending list through two setters. Both setters feed
 * onAdapterDataChanged, which allows pulling only when the adapter reports its first item acked.
 * It then compares the new count and last message with those of the previous update. Static
 * accessors expose the inner list, the adapter and the change flag, and release detaches and frees
 * both the list and the adapter.
 */
package com.duowan.more.ui.im.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.duowan.more.module.DThread;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import unnamed.ChatMessage;
import unnamed.ChatMessageAdapter;
import unnamed.IndexChangeCallback;
import unnamed.ScrollToBottomRunnable;

public class ChatPullDownListView extends PullToRefreshListView {

	private ChatMessageAdapter mAdapter = null;
	/**
	 * No field initializer here, so a value stored by createListView while the superclass
	 * constructor runs survives; adding "= null" would wipe it once super() returns.
	 */
	private ChatRealListView mListView;
	/**
	 * Count and last message from the previous update: the count is refreshed on every update, the
	 * message only when the list was non-empty.
	 */
	private int mPreCount = 0;
	private ChatMessage mPreLastMsg;
	private boolean mIsDataSetChange;
	
	public static ChatRealListView getListView(ChatPullDownListView view){
		return view.mListView;
	}
	
	public static boolean setIsDataSetChange(ChatPullDownListView view, boolean isDataSetChange){
		view.mIsDataSetChange = isDataSetChange;
		return isDataSetChange;
	}
	
	public static boolean getIsDataSetChange(ChatPullDownListView view){
		return view.mIsDataSetChange;
	}
	
	public static ChatMessageAdapter getChatAdapter(ChatPullDownListView view) {
		return view.mAdapter;
	}
	
	public ChatPullDownListView(Context context) {
		super(context);
		init();
	}

	public ChatPullDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	
	private void init() {
		mIsDataSetChange = false;
		initView();
	}

	private void initView() {
		setMode(Mode.PULL_FROM_START);
		setPullToRefreshOverScrollEnabled(false);
		setEmptyView(null);
		mAdapter = new ChatMessageAdapter(getContext());
		setAdapter(mAdapter);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return createListView(context, attrs);
	}

	@Override
	protected ListView createListView(Context context, AttributeSet attrs){
		mListView = new ChatRealListView(context);
		return mListView;
	}

	public void setInherentMsgList(List<ChatMessage> data) {
		if (mAdapter != null) {
			mAdapter.setInherentMsgList(data);
			onAdapterDataChanged();
		}
	}

	public void setMessageSendingCache(List<ChatMessage> data) {
		if (mAdapter != null) {
			mAdapter.setSendingMsgList(data);
			onAdapterDataChanged();
		}
	}
	
	/**
	 * Example with the list idle at the bottom: going from 10 messages ending in A to 11 ending in
	 * B scrolls. Going to 11 still ending in A, as when an older message is added above, does not
	 * scroll, because the count changed while the last message stayed the same. A drop from 10 to
	 * 9 never scrolls.
	 */
	private void onAdapterDataChanged() {
		mIsDataSetChange = false;
		setMode(mAdapter.isFirstItemAcked() ? Mode.PULL_FROM_START : Mode.DISABLED);
		int currentCount = mAdapter.getVisibleCount();
		if (currentCount != 0) {
			// The last message is looked up at getCount() - 1, not at the visible count used for
			// the comparison.
			ChatMessage lastMsg = mAdapter.getMessage(mAdapter.getCount() - 1);
			if (mListView.isScrollToEnd()// 当前位于最底部
					&& mPreCount <= currentCount &&
					// 前一条消息与当前消息不同，或前后数量相同
					(mPreLastMsg == null || 
					!mPreLastMsg.equals(lastMsg) || 
					mPreCount == currentCount)) {
				if (mPreLastMsg != null && mPreCount != 0) {}
				// The flag is raised before the scroll is posted to the main thread and cleared
				// again at the start of the next update.
				mIsDataSetChange = true;
				DThread.post(DThread.RunnableThread.MainThread, new ScrollToBottomRunnable(this));
			}
			mPreLastMsg = lastMsg;
		}
		mPreCount = currentCount;
	}
	
	/**
	 * The inner list is released and the adapter detached before the adapter itself is released
	 * and dropped.
	 */
	public void release(){
		setOnScrollListener(null);
		if(mListView != null){
			mListView.release();
			setAdapter(null);
			mListView = null;
		}
		if(mAdapter != null){
			mAdapter.release2();
			mAdapter = null;
		}
		mPreLastMsg = null;
	}

	public void setScrollListener(IndexChangeCallback scrollListener) {
		if(mListView != null){
			mListView.setScrollListener(scrollListener);
		}
	}
	
	public void setSelection(int index, int offset){
		mListView.setSelectionFromTop(index, offset);
	}



}
