/*
 * A pull-to-refresh chat list showing voice messages for a photo show. It pairs a ChatRealListView
 * with PhotoShowVoiceBoxAdapter, which joins stored messages and messages still being sent into
 * one list. After either list is replaced, updateMessageState turns history pulling on or off and
 * decides whether to post a ListScrollRunnable2 to the main thread. release unhooks the adapter
 * and list and must come last, since the setters do nothing once the adapter is null.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.im.chatitem.ChatItemFactory;
import com.duowan.more.ui.im.listview.ChatRealListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.ChatMessage;
import unnamed.ListScrollRunnable2;

public class PhotoShowVoiceBoxListView extends PullToRefreshListView {

	/**
	 * Set in createListView, which the superclass calls to build its inner list.
	 */
	private ChatRealListView mListView;

	// Accessors used by helper classes outside this package
	public static ChatRealListView getChatListView(
			PhotoShowVoiceBoxListView view) {
		return view.mListView;
	}

	private PhotoShowVoiceBoxAdapter mAdapter;

	public static PhotoShowVoiceBoxAdapter getMsgAdapter(
			PhotoShowVoiceBoxListView view) {
		return view.mAdapter;
	}

	/**
	 * True only while a scroll posted by updateMessageState is pending; reset at the start of
	 * every update.
	 */
	private boolean mIsDataSetChange;

	public static boolean setDataSetChange(PhotoShowVoiceBoxListView view,
			boolean isDataSetChange) {
		view.mIsDataSetChange = isDataSetChange;
		return isDataSetChange;
	}

	public static boolean isDataSetChange(PhotoShowVoiceBoxListView view) {
		return view.mIsDataSetChange;
	}

	/**
	 * Last message and visible count from the previous update, compared against the new state to
	 * decide whether to scroll.
	 */
	private ChatMessage mPreLastMsg;
	private int mPreCount = 0;

	public PhotoShowVoiceBoxListView(Context context) {
		super(context);
		init();
	}

	public PhotoShowVoiceBoxListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {

		mIsDataSetChange = false;

		setMode(Mode.PULL_FROM_START);
		setPullToRefreshOverScrollEnabled(false);
		// Pull from start loads history; over-scroll and the empty view are turned off.
		setEmptyView(null);

		mAdapter = new PhotoShowVoiceBoxAdapter(getContext());
		setAdapter(mAdapter);

	}

	@Override
	protected ListView createListView(Context context, AttributeSet attrs) {
		mListView = new ChatRealListView(getContext());
		return mListView;
	}

	public void setInherentMsgList(List<ChatMessage> msgList) {
		if (mAdapter != null) {
			mAdapter.setInherentMsgList(msgList);
			updateMessageState();
		}
	}

	public void setMessageSendingCache(List<ChatMessage> list) {
		if (mAdapter != null) {
			mAdapter.setSendingMsgList(list);
			updateMessageState();
		}
	}

	/**
	 * Scrolls only if the list is at its end, the count did not shrink, and the last message
	 * changed, was unknown, or the count is unchanged. Example: previous 5 messages ending in A;
	 * new 6 ending in B scrolls with isMetaPostUpdate true; new 6 still ending in A does not
	 * scroll; 5 ending in A scrolls again.
	 */
	private void updateMessageState() {
		mIsDataSetChange = false;

		// Pulling is allowed only while the first message has version above 1.
		setMode(mAdapter.hasMoreHistory() ? Mode.PULL_FROM_START
				: Mode.DISABLED);

		final int currentCount = mAdapter.getVisibleCount();
		// With nothing visible the state resets and mPreLastMsg is kept, so the next non-empty
		// update compares against it.
		if (currentCount == 0) {
			mPreCount = currentCount;
			return;
		}

		// Uses the full count, not the visible count, so the last entry can be a deleted or
		// sending message.
		final ChatMessage currentLastMsg = mAdapter.getMessage(mAdapter
				.getCount() - 1);

		// No scrolling when the last message is unchanged but the count changed
		if (mListView.isScrollToEnd() && mPreCount <= currentCount
				&& (mPreLastMsg == null || !mPreLastMsg.equals(currentLastMsg)
						|| mPreCount == currentCount)) {
			// False on the first scroll after the list was empty or never shown.
			final boolean isMetaPostUpdate = mPreLastMsg != null
					&& mPreCount != 0;
			mIsDataSetChange = true;
			DThread.post(
					DThread.RunnableThread.MainThread,
					new ListScrollRunnable2(
							PhotoShowVoiceBoxListView.this,
							isMetaPostUpdate));
		}

		mPreLastMsg = currentLastMsg;
		mPreCount = currentCount;
	}

	/**
	 * The adapter is removed from the list before release2 is called on it.
	 */
	public void release() {
		if (mListView != null) {
			setAdapter(null);
			mListView.setScrollListener(null);
			mListView = null;
		}

		if (mAdapter != null) {
			mAdapter.release2();
			mAdapter = null;
		}

		mPreLastMsg = null;
	}

	public static class PhotoShowVoiceBoxAdapter extends BaseItemAdapter {

		/**
		 * Zero-length array used only as the monitor for both message lists.
		 */
		protected Byte[] lock = new Byte[0];

		/**
		 * Positions 0 to inherentMsgList.size()-1 come from this list; later positions come from
		 * sendingMsgList.
		 */
		protected List<ChatMessage> inherentMsgList = new ArrayList<ChatMessage>();
		protected List<ChatMessage> sendingMsgList = new ArrayList<ChatMessage>();

		public Object getItem(int position) {
			return getMessage(position);
		}

		public PhotoShowVoiceBoxAdapter(Context context) {
			super(context, new Class[] {
					PhotoShowVoiceBoxNormalItem.class,
					PhotoShowVoiceBoxUnknownItem.class });
		}

		public boolean hasMoreHistory() {
			if (getCount() == 0) {
				return false;
			} else {
				final ChatMessage head = getMessage(0);
				// An empty list or a head at version 1 or below means no older history.
				return head.version > 1;
			}
		}

		/**
		 * Subtracts deleted entries of the stored list only; sending messages always count.
		 * Example: 10 stored with 2 deleted plus 1 sending gives 11 - 2 = 9.
		 */
		public int getVisibleCount() {
			synchronized (lock) {
				int count = getCount();
				for (ChatMessage message : inherentMsgList) {
					if (message.cachedApp.deleted) {
						count--;
					}
				}

				return count;
			}
		}

		/**
		 * Keeps the given list itself rather than a copy, and notifies while holding the lock.
		 */
		public void setInherentMsgList(List<ChatMessage> messageList) {
			synchronized (lock) {
				this.inherentMsgList = messageList;
				notifyDataSetChanged();
			}
		}

		public void setSendingMsgList(List<ChatMessage> messageList) {
			synchronized (lock) {
				this.sendingMsgList = messageList;
				notifyDataSetChanged();
			}
		}

		@Override
		public void clearDatas() {
			synchronized (lock) {
				inherentMsgList = new ArrayList<ChatMessage>();
				sendingMsgList = new ArrayList<ChatMessage>();

				notifyDataSetChanged();

			}
		}

		@Override
		public int getCount() {
			synchronized (lock) {
				return inherentMsgList.size() + sendingMsgList.size();
			}

		}

		/**
		 * Positions at or past inherentMsgList.size() index into sendingMsgList after subtracting
		 * that size.
		 */
		public ChatMessage getMessage(int position) {
			synchronized (lock) {
				if (position < inherentMsgList.size()) {
					return inherentMsgList.get(position);
				} else {
					return sendingMsgList.get(position - inherentMsgList.size());
				}
			}
		}

		@Override
		public void bindItem(View rowView, int position) {
			PhotoShowVoiceBoxItem item = (PhotoShowVoiceBoxItem) rowView;
			item.update(getMessage(position));
		}

		/**
		 * Show-voice messages map to type 0, everything else to 1, matching the order of the item
		 * classes given to the constructor.
		 */
		public int getItemViewType(int position) {
			int viewType = ChatItemFactory.getViewType(getMessage(position));
			return viewType == ChatItemFactory.ChatItemViewType.ChatItemViewType_ShowVoice
					.getViewType() ? 0 : 1;
		}
	}

}
