package com.duowan.more.ui.message.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.UnreadLayoutAnimatorEndListener;
import unnamed.UnreadLayoutAnimatorUpdateListener;

/**
 * The unread-count bubble. It can be dragged: let go far enough from its place, it hides and tells
 * its listener (the messages are then marked read); let go nearer, it jumps back and grows back to its size.
 */
public class MessageUnreadLayout extends View {

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private int mOriginRadius;
    private int mCurrentRadius;
    private int mOriginLeft;
    private int mOriginTop;
    private float mDownX;
    private float mDownY;
    private FlagDismissListener mListener;

    public MessageUnreadLayout(Context context) {
        this(context, null);
    }

    public MessageUnreadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setColor(0xFFFF3B30);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static void setCurrentRadius(MessageUnreadLayout layout, int radius) {
        layout.mCurrentRadius = radius;
    }

    /** The bubble's place in its RelativeLayout and its radius in pixels. */
    public void setOriginParams(RelativeLayout.LayoutParams params, int radius) {
        mOriginLeft = params.leftMargin;
        mOriginTop = params.topMargin;
        mOriginRadius = radius;
        mCurrentRadius = radius;
        mTextPaint.setTextSize(radius);
        params.width = radius * 2;
        params.height = radius * 2;
        setLayoutParams(params);
    }

    public void setMessageUnreadListener(FlagDismissListener listener) {
        mListener = listener;
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        canvas.drawCircle(cx, cy, mCurrentRadius, mCirclePaint);
        canvas.drawText(mText, cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return super.onTouchEvent(event);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                params.leftMargin = mOriginLeft + (int) (event.getRawX() - mDownX);
                params.topMargin = mOriginTop + (int) (event.getRawY() - mDownY);
                setLayoutParams(params);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                params.leftMargin = mOriginLeft;
                params.topMargin = mOriginTop;
                setLayoutParams(params);
                if (Math.hypot(dx, dy) > mOriginRadius * 6 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setVisibility(INVISIBLE);
                    if (mListener != null) {
                        mListener.onFlagDismiss(this);
                    }
                } else {
                    ValueAnimator animator = ValueAnimator.ofFloat(mOriginRadius * 0.6F, mOriginRadius);
                    animator.setDuration(200);
                    animator.addUpdateListener(new UnreadLayoutAnimatorUpdateListener(this));
                    animator.addListener(new UnreadLayoutAnimatorEndListener(this));
                    animator.start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface FlagDismissListener {
        void onFlagDismiss(MessageUnreadLayout layout);
    }
}
