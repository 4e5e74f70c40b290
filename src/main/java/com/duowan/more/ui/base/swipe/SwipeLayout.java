/*
 * Moves the activity's decor child under this layout and hands touches to a ViewDragHelper, which
 * captures that content only when a drag starts on the tracked edge. The callback limits movement
 * to that edge's axis and stores the position for onLayout. It reports the largest share moved to
 * listeners. On release the content slides out or back, driven frame by frame through
 * computeScroll, and the activity finishes once the content has fully left the screen.
 */
package com.duowan.more.ui.base.swipe;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an activity's content so it can be swiped away from an edge (left 1, right 2, bottom 8)
 * to finish the activity. Past the threshold share of the screen, letting go finishes it.
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mListeners = new ArrayList<SwipeListener>();
    private Activity mActivity;
    private View mContent;
    private int mEdgeFlag;
    /**
     * A share of the content's width or height, from 0 to 1; 0.3 means a 30% drag.
     */
    private float mScrollThreshold = 0.3F;
    private float mScrollPercent;
    private boolean mEnable = true;
    private boolean mFirstLayout = true;
    /**
     * Where onLayout places the content. The drag callback updates these so that a layout pass
     * during a drag does not snap the content back.
     */
    private int mContentLeft;
    private int mContentTop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // Moves the decor view's first child into this layout and puts this layout into the decor,
        // so everything the activity shows becomes the drag target getChildAt(0).
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContent = decorChild;
        decor.addView(this);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlag = edgeFlags;
        mDragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public int getEdgeTrackingFlag() {
        return mEdgeFlag;
    }

    public void setContentLeft(int left) {
        mContentLeft = left;
    }

    public void setContentTop(int top) {
        mContentTop = top;
    }

    public void setScrollThresHold(float threshold) {
        mScrollThreshold = threshold;
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void setEdgeSize(int size) {
        try {
            // The edge size, in pixels, is written into the helper's private field mEdgeSize by
            // reflection.
            java.lang.reflect.Field edgeSize = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            edgeSize.setAccessible(true);
            edgeSize.setInt(mDragHelper, size);
        } catch (Exception e) {
            // the helper keeps its default edge size
        }
    }

    /** Slides the content out and finishes the activity. */
    public void scrollToFinishActivity() {
        View content = getChildAt(0);
        int left = 0;
        int top = 0;
        // Only the first set flag counts, checked in the order left, right, bottom. Left slides
        // the content out to the right by its width, right slides it to the left, and bottom moves
        // it up by its height.
        if ((mEdgeFlag & ViewDragHelper.EDGE_LEFT) != 0) {
            left = content.getWidth();
        } else if ((mEdgeFlag & ViewDragHelper.EDGE_RIGHT) != 0) {
            left = -content.getWidth();
        } else if ((mEdgeFlag & ViewDragHelper.EDGE_BOTTOM) != 0) {
            top = -content.getHeight();
        }
        // smoothSlideViewTo only starts the slide; computeScroll advances it on each frame after
        // the invalidate, and reaching 100% in onViewPositionChanged finishes the activity.
        mDragHelper.smoothSlideViewTo(content, left, top);
        invalidate();
    }

    /** Slides the content back to its place. */
    public void smoothSlideViewIn() {
        mDragHelper.smoothSlideViewTo(getChildAt(0), 0, 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mEnable && mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Every touch is claimed so the helper sees the whole gesture, including the down event it
        // needs to detect an edge.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getChildAt(0);
        if (content != null) {
            content.layout(mContentLeft, mContentTop, mContentLeft + content.getMeasuredWidth(),
                    mContentTop + content.getMeasuredHeight());
        }
        if (mFirstLayout) {
            mFirstLayout = false;
            for (SwipeListener listener : mListeners) {
                listener.onFirstLayout();
            }
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        private boolean mOverThreshold;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Listeners are told about each edge touch, and mOverThreshold is reset, so the
            // threshold event fires at most once per captured drag.
            boolean edge = mDragHelper.isEdgeTouched(mEdgeFlag, pointerId);
            if (edge) {
                for (SwipeListener listener : mListeners) {
                    listener.onEdgeTouch(mEdgeFlag);
                }
                mOverThreshold = false;
            }
            return edge && child == getChildAt(0);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Returning 1 or 0 only tells the helper whether this axis can be dragged at all; the
            // actual limits come from the clamp methods.
            return (mEdgeFlag & (ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT)) != 0 ? 1 : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return (mEdgeFlag & ViewDragHelper.EDGE_BOTTOM) != 0 ? 1 : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if ((mEdgeFlag & ViewDragHelper.EDGE_LEFT) != 0) {
                // With a left edge the content moves only right, between 0 and its width; with a
                // right edge it moves only left, between minus its width and 0.
                return Math.min(child.getWidth(), Math.max(left, 0));
            } else if ((mEdgeFlag & ViewDragHelper.EDGE_RIGHT) != 0) {
                return Math.min(0, Math.max(left, -child.getWidth()));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return (mEdgeFlag & ViewDragHelper.EDGE_BOTTOM) != 0 ? Math.min(0, Math.max(top, -child.getHeight())) : 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            mContentTop = top;
            // The larger share along either axis: for example, left 540 on a view 1080 px wide
            // gives 0.5.
            mScrollPercent = Math.max(Math.abs((float) left / changedView.getWidth()),
                    Math.abs((float) top / changedView.getHeight()));
            if (mScrollPercent >= mScrollThreshold && !mOverThreshold) {
                mOverThreshold = true;
                for (SwipeListener listener : mListeners) {
                    listener.onScrollOverThreshold();
                }
            }
            // At 1 the content is fully off screen, so the activity finishes with no exit
            // animation; the isFinishing check prevents a second finish.
            if (mScrollPercent >= 1 && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (mScrollPercent > mScrollThreshold) {
                scrollToFinishActivity();
            } else {
                smoothSlideViewIn();
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener listener : mListeners) {
                listener.onScrollStateChange(state, mScrollPercent);
            }
        }
    }

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();

        void onFirstLayout();
    }
}
