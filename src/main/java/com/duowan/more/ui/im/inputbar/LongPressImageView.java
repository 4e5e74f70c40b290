/*
 * Turns single-finger touches on a button into click and long-press gestures, and reports each
 * state change as a numeric event id through a UIEventDispatcher. A press enters long press when a
 * move inside the view comes more than LONG_PRESS_DURATION after the down. After that, moves post
 * an id only when the finger crosses the view's edge, and the release posts one of two ids
 * depending on where it ended. With click recording enabled, a quicker release enters the click
 * state instead, and the next release or clickEnd leaves it.
 */
package com.duowan.more.ui.im.inputbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;

import unnamed.AppLogger;
import unnamed.LongPressImageViewTrigger;
import unnamed.UIEventDispatcher;

public class LongPressImageView extends TextView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_CLICK = 1;
    private static final int STATE_LONG_PRESS = 2;
    private static final int STATE_RESET = 3;

    /**
     * Wall-clock time of the last ACTION_DOWN; both the release check and the move check measure
     * elapsed time from it.
     */
    private long mDownTimestamp; 
    private int mState = STATE_IDLE;

    private UIEventDispatcher mEventDispatcher;
    private boolean mInRect;
    private int mDefaultBackgroundResId = R.drawable.background_chat_voice_btn;
    private int mPressBackgroundResId = R.drawable.background_chat_voice_btn_pressed;
    private boolean mEnableClick;

    /**
     * Static, so disableLongPressMode changes the threshold for every instance of this class.
     */
    private static long LONG_PRESS_DURATION = 150;
    private Runnable mRunnable;

    public static int getState(LongPressImageView view) {
        return view.mState;
    }

    public static void triggerLongPress(LongPressImageView view) {
        view.enterLongPress();
    }

    public LongPressImageView(Context context) {
        super(context);
        mRunnable = new LongPressImageViewTrigger(LongPressImageView.this);
    }

    public LongPressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRunnable = new LongPressImageViewTrigger(LongPressImageView.this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunnable == null) {
            mRunnable = new LongPressImageViewTrigger(LongPressImageView.this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending callback keeps a delayed trigger from firing for a detached view;
        // onAttachedToWindow builds a new runnable on reattach.
        if (mRunnable != null) {
            DThread.removeCallbacks(DThread.RunnableThread.MainThread, mRunnable);
            mRunnable = null;
        }
    }
    
    public void enableClickRecord() {
        mEnableClick = true;
    }
    
    public void cancelClickRecord() {
    	endLongPress();
    }
    
    /**
     * Returns to IDLE from any state without posting an event. Because mInRect is cleared, a later
     * cancelClickRecord posts 3145893.
     */
    public void resetLongPress() {
    	if (mState != STATE_CLICK) {
    		mState = STATE_IDLE;
    	} else {
    		mState = STATE_IDLE;
    	}
        mInRect = false;
        setBackgroundResource(mDefaultBackgroundResId);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int maskedAction  = event.getAction() & MotionEvent.ACTION_MASK;
        boolean result;
        if (event.getPointerCount() > 1) {
            AppLogger.logError(LongPressImageView.this, "record touch pointer count > 1");
            result = super.onTouchEvent(event);
            return result;
        }

        // Returning true for down, move, up and cancel keeps the rest of the gesture coming to
        // this view; cancel is handled as a release.
        result = true;
        switch (maskedAction) {
        case MotionEvent.ACTION_DOWN:
            onPressDown();
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            onPressUp();
            break;
        case MotionEvent.ACTION_MOVE:
            onPressMove(event.getX(), event.getY());
            break;
        default:
            result = super.onTouchEvent(event);
            break;
        }

        return result;
    }

    private void onPressDown() {
        setBackgroundResource(mPressBackgroundResId);
        mDownTimestamp = System.currentTimeMillis();
        // Clearing first keeps repeated downs from stacking callbacks. No trigger is scheduled
        // outside IDLE, so a down during CLICK only waits for the release that ends it.
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, mRunnable);
        if (mState == STATE_IDLE) {
            DThread.postDelayed(DThread.RunnableThread.MainThread, mRunnable, LONG_PRESS_DURATION);
        }
    }

    private void onPressUp()  {
        setBackgroundResource(mDefaultBackgroundResId);
        switch ( mState ) {
        case STATE_IDLE:
            // Example: a down at 1000 ms and an up at 1120 ms give 120 <= 150, which starts the
            // click state. A later release, or one with clicks disabled, only cancels the pending
            // trigger.
            if ( mEnableClick &&  System.currentTimeMillis() - mDownTimestamp <= LONG_PRESS_DURATION ) {
                onClickStart();
                
            } else {
        		DThread.removeCallbacks(DThread.RunnableThread.MainThread, mRunnable);
            }
            break;
        case STATE_CLICK:
        	clickEnd();
        	break;
        case STATE_LONG_PRESS:
            endLongPress();
            break;
        case STATE_RESET: {
        	mState = STATE_IDLE;
        	break;
        }
        default:
            break;
        }
    }

    private void onPressMove(float x, float y) {
        switch (mState) {
        case STATE_IDLE:
            // A down at 1000 ms and a move at 1180 ms inside the view give 180 > 150 and enter
            // long press; the same move at x = -5 does not.
            if (System.currentTimeMillis() - mDownTimestamp > LONG_PRESS_DURATION && isInRect(x, y)) {
                enterLongPress();
            }
            break;
        case STATE_LONG_PRESS:
            updateInRect(x, y);
            break;
        case STATE_CLICK:
        	break;
        default:
            break;
        }
    }  

    private void onClickStart() {
    	mState = STATE_CLICK;
    	dispatchEvent(3145894);
    	// onPressUp has just set the default background, so this puts the pressed look back for
    	// the whole click state.
    	setBackgroundResource(mPressBackgroundResId);
    }

    public void clickEnd() {
    	mState = STATE_IDLE;
    	dispatchEvent(3145895);
    	setBackgroundResource(mDefaultBackgroundResId);
    }

    private boolean isInRect(float x, float y) {
        // The bounds are exclusive, so a point on an edge such as x = 0 counts as outside.
        return (y>0 && y<getHeight() && x>0 && x<getWidth()); 
    }

    private void enterLongPress() {
        mState = STATE_LONG_PRESS;
        mInRect = true;
        dispatchEvent(3145889);
    }

    private void updateInRect(float x, float y) {
        boolean inRect = isInRect(x, y);
        if (  inRect  != mInRect ) {
            mInRect = inRect;
            dispatchEvent( mInRect ? 3145890 : 3145891  );
        }
    }

    private void endLongPress() {
        mState = STATE_IDLE;
        // The id depends on whether the last move was inside. Clearing mInRect afterwards makes
        // the next gesture start outside.
        dispatchEvent(mInRect ? 3145892 : 3145893);
        mInRect = false;
    }

    private void dispatchEvent(int eventId) {
        if (mEventDispatcher != null) {
            mEventDispatcher.post(LongPressImageView.this, eventId);
        }
    }

    public void setResourceId(int defId, int pressdId) {
        mDefaultBackgroundResId = defId;
        mPressBackgroundResId = pressdId;
        setBackgroundResource(mDefaultBackgroundResId);
    }

    public void disableLongPressMode() {
    	// At 2147483647 ms, about 24.8 days, no realistic press reaches long press through the
    	// trigger or the move test, and every release passes the click check in onPressUp.
    	LONG_PRESS_DURATION = Integer.MAX_VALUE;
    }
}
