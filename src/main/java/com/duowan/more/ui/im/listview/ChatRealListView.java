/*
 * A chat ListView that registers itself as its own scroll listener, so it can track scroll state
 * and the first visible row while still forwarding each event to a listener set through
 * setOnScrollListener. The tracked state answers isScrollToEnd for the wrapping pull-down view. It
 * also feeds an IndexChangeCallback with the first visible position and that row's top offset.
 * Drawing and touch dispatch catch IndexOutOfBoundsException, then log it and send a stats event
 * instead of letting it propagate.
 */
package com.duowan.more.ui.im.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

import unnamed.StatTracker;
import unnamed.IndexChangeCallback;
import unnamed.AccountApi;
import unnamed.AppLogger;

public class ChatRealListView extends ListView implements AbsListView.OnScrollListener{
	
	private IndexChangeCallback mScrollListener;
	private OnScrollListener mOnScrollListener;
	private int mFirstVisibleIndex;
	private int mScrollState = SCROLL_STATE_IDLE;
	/**
	 * Set by the first touch scroll. Cleared only by a scroll state change that finds the last
	 * item visible in a list of at least 8 items.
	 */
	private boolean mHasTouchScroll;
	
	
	public ChatRealListView(Context context) {
		super(context);
		initView();
	}

	public ChatRealListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ChatRealListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	
	private void initView() {
		mHasTouchScroll = false;
		setOverScrollMode(OVER_SCROLL_NEVER);
		setVerticalFadingEdgeEnabled(false);
		setDividerHeight(0);
		setDivider(null);
		setSelector(new ColorDrawable(0));
		setCacheColorHint(0);
		setFastScrollEnabled(false);
		super.setOnScrollListener(this);
	}
	
	/**
	 * True only while idle, and then only if no touch scroll has been seen since the last reset or
	 * the last visible position is 0 or below.
	 */
	public boolean isScrollToEnd() {
		return mScrollState == SCROLL_STATE_IDLE &&
				(!mHasTouchScroll || 
				getLastVisiblePosition() <= 0);
	}
	
	public void setScrollListener(IndexChangeCallback scrollListener) {
		mScrollListener = scrollListener;
		// A newly set callback is immediately given the last recorded first index, but only when
		// that index is above 0.
		if (mScrollListener != null && mFirstVisibleIndex > 0) {
			mScrollListener.onIndexChanged(mFirstVisibleIndex, 0);
		}
	}
	
	/**
	 * Only stores the listener: the view itself stays registered with the superclass from initView
	 * and forwards every callback to it.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		mOnScrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		mScrollState = scrollState;
		if (mScrollState == SCROLL_STATE_TOUCH_SCROLL) {
			mHasTouchScroll = true;
		}
		if (mOnScrollListener != null) {
			mOnScrollListener.onScrollStateChanged(view, scrollState);
		}
		// This check runs after forwarding, so the outside listener sees the flag as set by this
		// event's touch check.
		if (getLastVisiblePosition() == getCount() - 1 && getCount() >= 8) {
			mHasTouchScroll = false;
		}
	}
	

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (mOnScrollListener != null) {
			mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		// Stored even without a callback, so setScrollListener can replay it later.
		mFirstVisibleIndex = firstVisibleItem;
		if (mScrollListener != null) {
			View firstView = view.getChildAt(0);
			// With no child there is no top offset to report, so the callback is skipped.
			if (firstView != null) {
				mScrollListener.onIndexChanged(firstVisibleItem, firstView.getTop());
			}
		}
	}
	
	public void release() {
		if (mScrollListener != null) {
			// The current callback receives index -1 before it is dropped.
			mScrollListener.onIndexChanged(-1, 0);
		}
		setScrollListener(null);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only when the height shrinks and an adapter is set: the position requested is two past
		// the adapter's count.
		if (oldh > h && getAdapter() != null) {
			setSelection(getAdapter().getCount() + 2);
		}
	}
	
	/**
	 * 捕获绘制时的越界异常并上报
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		try {
			super.dispatchDraw(canvas);
		} catch (IndexOutOfBoundsException e) {
			AppLogger.logError(this, "ChatRealListView dispatchDraw IndexOutOfBoundsException:" + e.toString());
			Map<String, String> eventAttrs = new HashMap<String, String>();
			eventAttrs.put("exception", e.toString());
			StatTracker.reportEventWithParams(getContext(),AccountApi.getCurrentUid(), "listview_indexoutofbounds_exception", null,eventAttrs);
		}
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// When the exception is caught this stays false, so the event counts as not handled.
		boolean result = false;
		try {
			result = super.dispatchTouchEvent(ev);
		} catch (IndexOutOfBoundsException e) {
			AppLogger.logError(this, "ChatRealListView dispatchTouchEvent IndexOutOfBoundsException:" + e.toString());
			Map<String, String> eventAttrs = new HashMap<String, String>();
			eventAttrs.put("exception", e.toString());
			StatTracker.reportEventWithParams(getContext(),AccountApi.getCurrentUid(), "listview_indexoutofbounds_exception", null,eventAttrs);
		}
		return result;

	}
	
}
