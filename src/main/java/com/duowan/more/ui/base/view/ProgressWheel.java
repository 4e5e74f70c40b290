/*
 * Draws a faint full ring with a white arc on top, both 3dp strokes. While spinning, mProgress is
 * the start angle of a 90-degree arc, driven by message 0 sent to a main-looper Handler that holds
 * a ProgressWheelHandler for this view; the static accessors expose the angle, speed, delay and
 * handler outside the class. After setProgress, mProgress is instead the sweep in degrees from the
 * top of the circle.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ProgressWheelHandler;

/**
 * A progress ring: it spins while shown until a progress (0 to 100) is set, then shows that share
 * of the circle. Progress is kept in degrees.
 */
public class ProgressWheel extends View {

    private int mProgress;
    /**
     * Once a progress is set, attaching does not restart spinning; hiding the view clears the
     * flag.
     */
    private boolean mProgressSet;
    private boolean mSpinning;
    private int mSpinSpeed = 10;
    private int mDelayMillis = 16;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private final Handler mSpinHandler = new Handler(Looper.getMainLooper(), new ProgressWheelHandler(this));

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 3 * getResources().getDisplayMetrics().density;
        mBarPaint.setColor(Color.WHITE);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(width);
        mRimPaint.setColor(0x44ffffff);
        mRimPaint.setStyle(Paint.Style.STROKE);
        mRimPaint.setStrokeWidth(width);
    }

    public static boolean isSpinning(ProgressWheel wheel) {
        return wheel.mSpinning;
    }

    public static void addProgress(ProgressWheel wheel, int degrees) {
        wheel.mProgress += degrees;
    }

    public static int getSpinSpeed(ProgressWheel wheel) {
        return wheel.mSpinSpeed;
    }

    public static int getProgress(ProgressWheel wheel) {
        return wheel.mProgress;
    }

    public static void setProgressDegrees(ProgressWheel wheel, int degrees) {
        wheel.mProgress = degrees;
    }

    public static Handler getSpinHandler(ProgressWheel wheel) {
        return wheel.mSpinHandler;
    }

    public static int getDelayMillis(ProgressWheel wheel) {
        return wheel.mDelayMillis;
    }

    /** Stops the spinning and shows percent (0 to 100) of the circle. */
    public void setProgress(int percent) {
        mSpinning = false;
        mProgressSet = true;
        // Drops any pending spin message so the arc stops moving.
        mSpinHandler.removeMessages(0);
        // Clamped to 0..100 and multiplied before dividing, so integer maths keeps its precision:
        // 42 percent gives 15120 / 100 = 151 degrees.
        mProgress = Math.max(0, Math.min(100, percent)) * 360 / 100;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        spin(getVisibility() == VISIBLE && !mProgressSet);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the spin messages while the view is off screen.
        spin(false);
        super.onDetachedFromWindow();
    }

    /** Shown again (a new load), it spins until a progress comes; hidden, it stops. */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityChanged also fires for ancestors; only this view's own visibility is acted
        // on.
        if (changedView == this) {
            if (visibility != VISIBLE) {
                mProgressSet = false;
            }
            spin(visibility == VISIBLE && !mProgressSet);
        }
    }

    private void spin(boolean spin) {
        // Cleared first, so repeated calls do not queue a second message 0.
        mSpinHandler.removeMessages(0);
        mSpinning = spin;
        if (spin) {
            mProgress = 0;
            mSpinHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke width so the stroke is not clipped at the view's edges.
        float half = mBarPaint.getStrokeWidth() / 2;
        mBounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mBounds, 0, 360, false, mRimPaint);
        if (mSpinning) {
            // Angle 0 is three o'clock, so subtracting 90 starts the arc at the top.
            canvas.drawArc(mBounds, mProgress - 90, 90, false, mBarPaint);
        } else {
            canvas.drawArc(mBounds, -90, mProgress, false, mBarPaint);
        }
    }
}
