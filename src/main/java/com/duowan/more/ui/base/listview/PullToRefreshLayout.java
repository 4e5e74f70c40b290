/*
 * Stacks a header above a content view and moves both down together by mOffset. A downward move
 * past the touch slop is intercepted while the content cannot scroll further up. onTouchEvent then
 * drags the views, and on release it either rests them at the header's height and calls the
 * listener, or closes them. During a refresh nothing is intercepted, so the content scrolls
 * normally.
 */
package com.duowan.more.ui.base.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import unnamed.RefreshListener;

/**
 * A container that shows its header above its content when the content, scrolled to its top, is
 * pulled down. Let go past the header's height, it stays open and asks its listener to refresh
 * until onRefreshComplete(); otherwise it closes.
 */
public class PullToRefreshLayout extends ViewGroup {

    protected View mHeader;
    protected View mContent;
    /** How far the header and the content are moved down. */
    protected int mOffset;

    private RefreshListener mRefreshListener;
    /**
     * True from a release past the header's height until onRefreshComplete, and it blocks new
     * drags during that time.
     */
    private boolean mRefreshing;
    /**
     * Set by onInterceptTouchEvent once a pull starts; onTouchEvent moves the views only while it
     * is set.
     */
    private boolean mDragging;
    private float mLastY;
    private final int mTouchSlop;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContentView(View content) {
        if (mContent != null) {
            removeView(mContent);
        }
        mContent = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRefreshListener(RefreshListener listener) {
        mRefreshListener = listener;
    }

    /** Closes the header after a refresh. */
    public void onRefreshComplete() {
        mRefreshing = false;
        setHeaderRefreshing(false);
        offsetViews(-mOffset);
    }

    private void setHeaderRefreshing(boolean refreshing) {
        if (mHeader instanceof PTRDefaultHeader) {
            ((PTRDefaultHeader) mHeader).setRefreshing(refreshing);
        }
    }

    /** Moves the header and the content down by offset (up when negative), never above 0. */
    protected void offsetViews(int offset) {
        // Clamp example: with mOffset 30 and offset -50, the move becomes -30 and ends at 0
        // instead of -20.
        if (mOffset + offset < 0) {
            offset = -mOffset;
        }
        // Moves the already laid-out views without a layout pass; onLayout also places them from
        // mOffset, so a later layout keeps them where they are.
        mHeader.offsetTopAndBottom(offset);
        mContent.offsetTopAndBottom(offset);
        mOffset += offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            } else if (child == mHeader) {
                // An UNSPECIFIED height lets the header report its full natural height, which
                // onLayout and the release check both use.
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mHeader != null) {
            // The header sits just above the top edge: fully hidden at offset 0, and fully visible
            // once mOffset reaches its measured height.
            mHeader.layout(0, mOffset - mHeader.getMeasuredHeight(), mHeader.getMeasuredWidth(), mOffset);
        }
        if (mContent != null) {
            mContent.layout(0, mOffset, mContent.getMeasuredWidth(), mOffset + mContent.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mContent == null || mHeader == null || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                // canScrollVertically(-1) being false means the content is at its top. mLastY is
                // reset here so the first move counted by onTouchEvent starts after the slop.
                if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
                    mLastY = event.getY();
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the content and sends it to
        // onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The views move by half the finger's travel, so a 100 px drag moves them 50 px.
                // Upward moves shrink the offset but never below 0.
                offsetViews((int) ((event.getY() - mLastY) / 2));
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                int headerHeight = mHeader.getMeasuredHeight();
                // With a 60 px header and mOffset 90 on ACTION_UP, the views move back 30 to rest
                // at 60 and the refresh starts. A cancel always closes the header.
                if (mOffset >= headerHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    offsetViews(headerHeight - mOffset);
                    mRefreshing = true;
                    setHeaderRefreshing(true);
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                } else {
                    offsetViews(-mOffset);
                }
                return true;
            default:
                return true;
        }
    }
}
