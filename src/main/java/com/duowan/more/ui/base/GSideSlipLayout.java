/*
 * Reveals an expand view beside a content view by animating a right margin. Two modes exist:
 * CONTENT mode pushes the content left by the expand view's width, and EXPAND mode slides the
 * expand view in from a negative margin. setup must run first to find both children and choose the
 * moving view. computeSlipRange fixes start and end margins, startSliping, slipBy and
 * finishSliping drive a drag between them, and expand/collapse or setSliped move directly with or
 * without animation. Every state change is reported through SlipListener, and onMeasure keeps the
 * content view at full width and reapplies a margin that setSliped left stale.
 */
package com.duowan.more.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.duowan.more.R;

import unnamed.SetSlipedTask;

public class GSideSlipLayout extends FrameLayout {

    public interface SlipListener {
        void onSlipStateChanged(boolean isOpen);
    }

    /**
     * Blends linear and quadratic motion: (t² + k·t)/(1 + k) maps 0 to 0 and 1 to 1. With k = 2.5
     * and t = 0.5 it gives (0.25 + 1.25)/3.5 ≈ 0.43, so the motion speeds up toward the end.
     */
    static class SlipInterpolator implements Interpolator {
        private final float tension;

        public SlipInterpolator(float tension) {
            this.tension = tension;
        }

        public float getInterpolation(float t) {
            return (t * t + tension * t) / (1.0f + tension);
        }
    }

    /**
     * Animates a view's right margin rather than its drawing transform, so layout actually reflows
     * on every frame.
     */
    public static class SlipAnimation extends Animation {

        private int startPos;
        private int endPos;
        private View view;
        private ViewGroup.LayoutParams layoutParams;

        public SlipAnimation(View v, int startPos, int endPos) {
            this.view = v;
            this.endPos = endPos;
            this.startPos = startPos;
            layoutParams = v.getLayoutParams();
            // Applying the start margin at once makes the view sit at startPos before the first
            // frame runs.
            applyMargin(startPos);
        }

        /**
         * Requires the view's params to be MarginLayoutParams; any other type throws
         * ClassCastException.
         */
        public void setRightMargin(ViewGroup.LayoutParams lp, int value) {
            ((ViewGroup.MarginLayoutParams) lp).rightMargin = value;
        }

        private void applyMargin(int pos) {
            setRightMargin(layoutParams, pos);
            view.requestLayout();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (interpolatedTime < 1.0f) {
                // Linear step between the ends, for example start 0, end 200 and time 0.4 give
                // margin 80. The else branch snaps exactly to endPos so int truncation cannot
                // leave it short.
                int margin = startPos + (int) ((endPos - startPos) * interpolatedTime);
                applyMargin(margin);
            } else {
                applyMargin(endPos);
            }
        }

    }

    /**
     * Duration in ms for a move across the whole range; shorter moves get a proportional share.
     */
    private static final long ANIM_MAX_DURATION = 330;

    static final int SLIP_CONTENT_VIEW = 0;
    static final int SLIP_EXPAND_VIEW = 1;

    private SlipListener mListener;

    private View mContentView;
    private View mExpandView;

    private int mSlipMode = SLIP_CONTENT_VIEW;

    /**
     * Margins the current drag or animation runs between, set by computeSlipRange. mPos is the
     * current margin and is clamped to that range during drags.
     */
    private int mStartPos = 0;
    private int mEndPos = 0;
    private int mPos = 0;
    /**
     * Target state: expand and collapse flip it as soon as their animation starts, not when it
     * ends.
     */
    private boolean mSliped = false;
    /* STATES */
    private boolean mSliping = false;
    /**
     * Set by setSliped in CONTENT mode so that the next onMeasure recomputes the margin from the
     * expand view's measured width.
     */
    private boolean mContentMarginStale = false;
    /**
     * Either mContentView or mExpandView, depending on the mode. Only setup and setSlipMode assign
     * it, so drags and animations need one of them to run first.
     */
    private View mSlipedView;

    public GSideSlipLayout(Context context) {
        this(context, null);
    }

    public GSideSlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSideSlipLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mContentView == null) {
            mContentView = findViewById(R.id.content_view);
            mExpandView = findViewById(R.id.expand_view);
        }
        // Children are looked up lazily here because measuring can happen before setup is called.
        MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();

        if (mSlipMode == SLIP_CONTENT_VIEW && mContentView != null && lp != null) {
            // Pins the content width to the layout's inner width, so a right margin shifts the
            // content sideways instead of shrinking it.
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            if (lp.width != width) {
                lp.width = width;
            }
            if (mContentMarginStale) {
                // super.onMeasure has just measured the expand view, so the open margin uses its
                // current width.
                lp.rightMargin = mSliped ? mExpandView.getMeasuredWidth() : 0;
                mContentMarginStale = false;
            }
        }
    }

    /**
     * Must run after the children exist; it throws if either id is missing and then binds
     * mSlipedView for the current mode.
     */
    public void setup() {
        mContentView = findViewById(R.id.content_view);
        if (mContentView == null) {
            throw new IllegalArgumentException(
                    "Your SideSlipLayout must have a View whose id attribute is'R.id.content_view'");
        }
        mExpandView = findViewById(R.id.expand_view);
        if (mExpandView == null) {
            throw new IllegalArgumentException(
                    "Your SideSlipLayout must have a View whose id attribute is'R.id.expand_view'");
        }
        updateSlipedView();
    }

    /**
     * Jumps straight to a state without animation. A repeat call with the same state does nothing,
     * including no listener call.
     */
    public void setSliped(boolean isOpen) {
        if (mSliped != isOpen) {
            mSliped = isOpen;
            if (mSlipMode == SLIP_EXPAND_VIEW) {
                mExpandView.setVisibility(mSliped ? View.VISIBLE : View.GONE);
            }

            View slipedView = mSlipMode == SLIP_CONTENT_VIEW ? mContentView : mExpandView;
            // A running SlipAnimation would keep overwriting the margin, so it is cancelled before
            // the final margin is set.
            if (slipedView.getAnimation() != null && !slipedView.getAnimation().hasEnded()) {
                slipedView.getAnimation().cancel();
                slipedView.setAnimation(null);
            }
            // CONTENT mode shifts the content by the expand width (0 when closed). EXPAND mode
            // uses 0 when open and -width when closed, which places the expand view past the right
            // edge.
            if (mSlipMode == SLIP_CONTENT_VIEW) {
                ((MarginLayoutParams) mContentView.getLayoutParams()).rightMargin = mSliped ? mExpandView
                        .getMeasuredWidth() : 0;
                mContentMarginStale = true;
            } else {
                ((MarginLayoutParams) mExpandView.getLayoutParams()).rightMargin = mSliped ? 0
                        : -mExpandView.getMeasuredWidth();
            }
            mExpandView.setVisibility(mSliped ? View.VISIBLE : View.GONE);
            notifySlipListener(isOpen);
        }
    }

    public boolean isSliped() {
        return mSliped;
    }

    public void setSlipMode(int mode) {
        if (mSlipMode != mode) {
            mSlipMode = mode;
            updateSlipedView();
        }
    }

    public int getSlipMode() {
        return mSlipMode;
    }

    private void setSlipedDelay(boolean isOpen) {
        // Posts a SetSlipedTask carrying the wanted state 10 ms later instead of changing the
        // state inside the click.
        postDelayed(new SetSlipedTask(this, isOpen), 10);
    }

    @Override
    public boolean performClick() {
        // While open, a click is consumed and schedules the opposite state; while closed, it goes
        // to normal click handling.
        if (mSliped) {
            setSlipedDelay(!mSliped);
            return true;
        } else {
            return super.performClick();
        }
    }

    /**
     * Shows and measures the expand view so its width is known, then picks the ends. For an expand
     * width of 200: EXPAND open runs -200→0, EXPAND close 0→-200, CONTENT open 0→200 and CONTENT
     * close 200→0. mPos starts at the start end.
     */
    private void computeSlipRange(boolean open) {
        mExpandView.setVisibility(View.VISIBLE);
        mExpandView.measure(getWidth(), getHeight());
        if (open && mSlipMode == SLIP_EXPAND_VIEW) {
            mStartPos = -mExpandView.getMeasuredWidth();
            mEndPos = 0;
        } else if (!open && mSlipMode == SLIP_EXPAND_VIEW) {
            mStartPos = 0;
            mEndPos = -mExpandView.getMeasuredWidth();
        } else if (open && mSlipMode == SLIP_CONTENT_VIEW) {
            mStartPos = 0;
            mEndPos = mExpandView.getMeasuredWidth();
        } else {
            mStartPos = mExpandView.getMeasuredWidth();
            mEndPos = 0;
        }
        mPos = mStartPos;
    }

    /**
     * Animates from the start end and sets the state and listener right away; calling it while
     * already open does nothing.
     */
    public void expand() {
        if (!mSliped) {
            computeSlipRange(true);
            animateToEnd(mSlipedView);
            mSliped = true;
            notifySlipListener(true);
        }
    }

    public void collapse() {
        if (mSliped) {
            computeSlipRange(false);
            animateToEnd(mSlipedView);
            mSliped = false;
            notifySlipListener(false);
        }
    }

    public void startSliping(int startX, int startY) {
        // Only a start at x ≤ 0 (leftward) begins a drag. The range is always the opening one, and
        // the first offset is applied at once.
        if (!mSliping && startX <= 0) {
            computeSlipRange(true);
            mSliping = true;
            slipBy(startX);
        }
    }

    public boolean finishSliping(int dx, int velocity) {
        if (mSliping) {
            boolean wasSliped = mSliped;
            if (velocity < -50) {
                mSliped = true;
            } else if (velocity > 50) {
                mSliped = false;
            } else {
                // A fling faster than 50 in either direction decides the outcome; otherwise the
                // nearer end wins, and a tie counts as open. For a range of 0→200 with mPos 120,
                // 120 ≥ 80 gives open; with mPos 90, 90 ≥ 110 is false and gives closed.
                mSliped = Math.abs(mPos - mStartPos) >= Math.abs(mPos - mEndPos);
            }
            // The flag is inverted because animateSlipTo sends a true value back to the start end.
            animateSlipTo(mSlipedView, !mSliped);
            if (wasSliped != mSliped) {
                notifySlipListener(mSliped);
            }
            return mSliped;
        } else {
            return false;
        }
    }

    public void slipBy(int dx) {
        if (mSliping) {
            mSlipedView.setVisibility(View.VISIBLE);
            // A leftward dx grows the margin, for example start 0 and dx -80 give 80. clampPos
            // then keeps the value inside the range.
            mPos = mStartPos - dx;
            clampPos();
            MarginLayoutParams lp = (MarginLayoutParams) mSlipedView.getLayoutParams();
            lp.rightMargin = mPos;
            mSlipedView.requestLayout();
        }
    }

    private void updateSlipedView() {
        mSlipedView = mSlipMode == SLIP_CONTENT_VIEW ? mContentView : mExpandView;
    }

    /**
     * Orders the ends first because closing ranges run downward. For example, with start 200, end
     * 0 and mPos 250, the result is 200.
     */
    private void clampPos() {
        int min, max;
        if (mStartPos > mEndPos) {
            min = mEndPos;
            max = mStartPos;
        } else {
            min = mStartPos;
            max = mEndPos;
        }
        if (mPos < min) {
            mPos = min;
        } else if (mPos > max) {
            mPos = max;
        }
    }

    private void notifySlipListener(boolean open) {
        if (mListener != null) {
            mListener.onSlipStateChanged(open);
        }
    }

    private void animateToEnd(View view) {
        animateSlipTo(view, false);
    }

    private void animateSlipTo(View view, boolean isOpen) {
        // A true flag returns the view to mStartPos and false sends it to mEndPos.
        int slipEnd = isOpen ? mStartPos : mEndPos;
        Animation animation = new SlipAnimation(view, mPos, slipEnd);
        // Scales the full duration by the share of the range left, for example 330 × 150 / 200 =
        // 247 ms. The range must be nonzero, because a zero-width expand view makes this long
        // division throw.
        animation.setDuration(ANIM_MAX_DURATION * Math.abs(mPos - slipEnd)
                / Math.abs(mEndPos - mStartPos));
        animation.setInterpolator(new SlipInterpolator(2.5f));
        view.startAnimation(animation);
        // Ends the drag, so later slipBy calls are ignored until startSliping runs again.
        mSliping = false;
    }

    public void setOnSlipListener(SlipListener mListener) {
        this.mListener = mListener;
    }
}
