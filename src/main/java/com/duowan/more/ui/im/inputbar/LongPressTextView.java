/*
 * Gives a text button the same touch state machine as LongPressImageView: single-finger presses
 * become click or long-press gestures, and each transition is posted as a numeric event id. Long
 * press starts when a move inside the view comes more than LONG_PRESS_DURATION after the down. The
 * release posts an id that depends on whether the finger ended inside. Unlike the image class, it
 * never changes the background for clicks, and resetLongPress can put the view in STATE_RESET.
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
import unnamed.LongPressTextViewTrigger;
import unnamed.UIEventDispatcher;

public class LongPressTextView extends TextView {
    private static final int STATE_IDLE = 0;
    private static final int STATE_CLICK = 1;
    private static final int STATE_LONG_PRESS = 2;
    private static final int STATE_RESET = 3;

    private long mDownTimestamp; 
    private int mState = STATE_IDLE;

    private UIEventDispatcher mEventDispatcher;
    private boolean mInRect;
    private int mDefaultBackgroundResId = R.drawable.background_chat_voice_btn;
    private int mPressBackgroundResId = R.drawable.background_chat_voice_btn_pressed;
    private boolean mEnableClick;

    /**
     * Shared by all instances; disableLongPressMode raises it for every LongPressTextView.
     */
    private static long LONG_PRESS_DURATION = 150;
    private Runnable mRunnable;

    public static int getState(LongPressTextView view) {
        return view.mState;
    }

    public static void triggerLongPress(LongPressTextView view) {
        view.enterLongPress();
    }

    public LongPressTextView(Context context) {
        super(context);
        mRunnable = new LongPressTextViewTrigger(LongPressTextView.this);
    }

    public LongPressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRunnable = new LongPressTextViewTrigger(LongPressTextView.this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunnable == null) {
            mRunnable = new LongPressTextViewTrigger(LongPressTextView.this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach drops any pending trigger together with the runnable, and attach builds a new
        // runnable when needed.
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
    
    // Outside click mode the next release is swallowed by STATE_RESET
    public void resetLongPress() {
    	// Example: called during a long press, the state becomes RESET and no end event is posted.
    	// Called during CLICK, the state goes straight to IDLE, also without the click-end event.
    	if (mState != STATE_CLICK) {
    		mState = STATE_RESET;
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
        // With two or more pointers the event goes to TextView, and the state machine does not see
        // it.
        if (event.getPointerCount() > 1) {
            AppLogger.logError(LongPressTextView.this, "record touch pointer count > 1");
            result = super.onTouchEvent(event);
            return result;
        }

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
        // Any trigger left from an earlier press is dropped first. A new one is posted only from
        // IDLE, so a down in CLICK or RESET schedules nothing.
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, mRunnable);
        if (mState == STATE_IDLE) {
            DThread.postDelayed(DThread.RunnableThread.MainThread, mRunnable, LONG_PRESS_DURATION);
        }
    }

    private void onPressUp()  {
        setBackgroundResource(mDefaultBackgroundResId);
        switch ( mState ) {
        case STATE_IDLE:
        	//可能是点击事件．就直接发送事件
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
        	// A release in RESET posts nothing and only returns to IDLE.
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
            // Example: in a 100 by 40 view, a move to (10, 10) 200 ms after the down enters long
            // press, while a move to (10, 45) stays idle.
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
    	// No background change here; onPressUp has already replaced the pressed background set by
    	// onPressDown.
    	mState = STATE_CLICK;
    	dispatchEvent(3145894);
    }

    private void clickEnd() {
    	mState = STATE_IDLE;
    	dispatchEvent(3145895);
    }

    private boolean isInRect(float x, float y) {
        return (y>0 && y<getHeight() && x>0 && x<getWidth()); 
    }

    private void enterLongPress() {
        mState = STATE_LONG_PRESS;
        mInRect = true;
        dispatchEvent(3145889);
    }

    private void updateInRect(float x, float y) {
        boolean inRect = isInRect(x, y);
        // Only a change between inside and outside is posted, so moves that stay on the same side
        // post nothing.
        if (  inRect  != mInRect ) {
            mInRect = inRect;
            dispatchEvent( mInRect ? 3145890 : 3145891  );
        }
    }

    private void endLongPress() {
        mState = STATE_IDLE;
        // mInRect is read before it is cleared, so the id reflects the last observed position.
        dispatchEvent(mInRect ? 3145892 : 3145893);
        mInRect = false;
    }

    private void dispatchEvent(int eventId) {
        if (mEventDispatcher != null) {
            mEventDispatcher.post(LongPressTextView.this, eventId);
        }
    }

    public void setResourceId(int defId, int pressdId) {
        mDefaultBackgroundResId = defId;
        mPressBackgroundResId = pressdId;
        setBackgroundResource(mDefaultBackgroundResId);
    }

    public void disableLongPressMode() {
    	// Stored as a long, 2147483647 ms keeps every realistic press below the threshold: moves
    	// never start long press, and every release counts as short.
    	LONG_PRESS_DURATION = Integer.MAX_VALUE;
    }
}
