/*
 * An activity base class that hosts its screen in a SwipeLayout, so the content can be dragged
 * away from a tracked edge. onCreate inflates the layout, selects bottom-edge tracking and
 * registers with SwipeActivityHolder. onPostCreate attaches the layout, sets a half threshold,
 * adds the listener and may shift the content to a start position taken from the intent. After
 * such a shift, forwardTouchEvent feeds one gesture into the layout. finish removes the holder
 * registration.
 */
package com.duowan.more.ui.base.swipe;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.ViewDragHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;

import unnamed.ScreenUtil;
import unnamed.SwipeActivityHolder;
import unnamed.SwipeActivityListener;

public class SwipeFragmentActivity extends GFragmentActivity {

    private SwipeLayout mSwipeLayout;
    private boolean mAcceptForwardTouchEvent;
    private boolean mFirstLayout;

    /**
     * Static setter for the flag that firstLayoutFinished reports; it returns the value passed so
     * callers can use it inline.
     */
    public static boolean setFirstLayout(SwipeFragmentActivity activity, boolean firstLayout) {
        activity.mFirstLayout = firstLayout;
        return firstLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onPostCreate, which dereferences mSwipeLayout.
        initSwipeLayout();
        SwipeActivityHolder.getInstance().setActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeLayout.attachToActivity(this);
        mSwipeLayout.setScrollThresHold(0.5f);
        mSwipeLayout.addSwipeListener(new SwipeActivityListener(this));
        scrollToStartPosition();
    }


    @Override
    public void finish() {
        super.finish();
        SwipeActivityHolder.getInstance().clearActivity(this);
    }

    private void initSwipeLayout() {
        // Color 0 is fully transparent, and the decor background is removed, so the window paints
        // nothing where dragged content has moved away.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View decorView = getWindow().getDecorView();
        decorView.setBackgroundDrawable(null);

        // Inflated with no parent; it is only attached to the activity in onPostCreate.
        mSwipeLayout = (SwipeLayout) LayoutInflater.from(SwipeFragmentActivity.this).inflate(R.layout.swipe_layout, null);
        // Bottom tracking is the default; a later setEdgeTrackingEnabled call replaces it.
        setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    public SwipeLayout getSwipeLayout() {
        return mSwipeLayout;
    }

    @Override
    public View findViewById(int id) {
        // Lookups search the window content first, then the swipe layout once onCreate has inflated it.
        View v = super.findViewById(id);
        if (v == null && mSwipeLayout != null) {
            return mSwipeLayout.findViewById(id);
        }
        return v;
    }

    private void scrollToStartPosition() {
        Intent intent = getIntent();
        int start = intent.getIntExtra("swipe_activity_start_position", 0);
        // A missing or non-positive extra leaves the content in place and forwarding off.
        if (start > 0) {
            int trackFlag = mSwipeLayout.getEdgeTrackingFlag() ;
            if ((trackFlag & ViewDragHelper.EDGE_BOTTOM) > 0) {// 如果背景是在底部
                // Example: start 600, screenHeight 1920, topBarHeight 100 gives 600 - 1920 + 100 =
                // -1220, so the content moves up 1220 pixels. Left tracking with width 1080 and
                // start 300 gives -780, and right tracking uses start unchanged.
                int offset = start - ScreenUtil.screenHeight + ScreenUtil.topBarHeight;
                offsetTo(offset);
            } else if ((trackFlag & ViewDragHelper.EDGE_LEFT) > 0) {// 如果背景是在左部
                int offset = start - ScreenUtil.screenWidth;
                offsetTo(offset);
            } else if ((trackFlag & ViewDragHelper.EDGE_RIGHT) > 0) {// 如果背景是在右部
                int offset = start;
                offsetTo(offset);
            }
            // Set whenever start is positive, even if no tracked edge matched and nothing moved.
            mAcceptForwardTouchEvent = true;
        }
    }
    public void setEdgeTrackingEnabled(int edgeFlags) {
        mSwipeLayout.setEdgeTrackingEnabled(edgeFlags);
    }

    public void scrollToFinishActivity() {
        mSwipeLayout.scrollToFinishActivity();
    }

    public void scrollToShowActivity() {
        mSwipeLayout.smoothSlideViewIn();
    }

    public void offsetTo(int offset) {
        View content = mSwipeLayout.getChildAt(0);
        int trackFlag = mSwipeLayout.getEdgeTrackingFlag();
        if ((trackFlag & ViewDragHelper.EDGE_BOTTOM) > 0) {// 如果背景是在底部
            // The view is moved and the layout's stored content position is set too, so both
            // agree; the unused axis is reset to 0. With none of EDGE_BOTTOM, EDGE_LEFT or
            // EDGE_RIGHT, nothing moves.
            content.offsetTopAndBottom(offset);
            mSwipeLayout.setContentLeft(0);
            mSwipeLayout.setContentTop(offset);
        } else if ((trackFlag & ViewDragHelper.EDGE_LEFT) > 0 ||
                (trackFlag & ViewDragHelper.EDGE_RIGHT) > 0) {// 如果背景是在左部或右部
            content.offsetLeftAndRight(offset);
            mSwipeLayout.setContentLeft(offset);
            mSwipeLayout.setContentTop(0);
        }
    }

    /**
     * While enabled, the event goes to the swipe layout and true is returned. UP or CANCEL ends
     * that gesture and turns forwarding off, so only the first gesture after a start shift is
     * forwarded. Otherwise false tells the caller to handle the event itself.
     */
    public boolean forwardTouchEvent(MotionEvent event) {
        if (mAcceptForwardTouchEvent) {
            mSwipeLayout.dispatchTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                mAcceptForwardTouchEvent = false;
            }
            return true;
        }
        return false;
    }

    public boolean acceptForwardTouchEvent() {
        return mAcceptForwardTouchEvent;
    }

    /**
     * Stays false until the static setter stores true.
     */
    public boolean firstLayoutFinished() {
        return mFirstLayout;
    }

    public void enableGesture(boolean enable) {
        mSwipeLayout.setEnableGesture(enable);
    }

    public void setEdgeSize(int widthPixel) {
        mSwipeLayout.setEdgeSize(widthPixel);
    }

}
