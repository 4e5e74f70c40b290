/*
 * Shows one of three overlay panels while a voice message is recorded: a recording panel with an
 * animation and countdown, a cancel panel, and an error panel, all inflated from one layout into
 * this view. Every show method first hides all three and drops any pending auto-hide, so at most
 * one panel is visible. The error-style tips then schedule hideTask on the main thread 400 ms
 * later. updateDuration feeds seconds to the recording panel, which keeps the value so a later
 * show can redisplay it.
 */
package com.duowan.more.ui.im.inputbar;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.DThread;

import unnamed.NormalVoiceRecordTipUpdater;
import unnamed.RecordTipView;
import unnamed.VisibilityToggle;

public class NormalVoiceRecordTip extends RelativeLayout implements RecordTipView {

    NormalRecordTip mRecord;
    NormalCancelTip mCancel;
    NormalErrorTip mError;

    boolean mIsShowing =  false;

    Runnable hideTask = new NormalVoiceRecordTipUpdater(NormalVoiceRecordTip.this);

    public NormalVoiceRecordTip(Context context) {
        super(context);
        initViews();
    }

    public NormalVoiceRecordTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NormalVoiceRecordTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The layout is inflated with this view as its parent, and the three panels are found by
        // id; each wrapper keeps its RelativeLayout.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_voice_record_tip_2, this);
    
        mRecord = new NormalRecordTip( (RelativeLayout)viewGroup.findViewById(R.id.vvrt_record) );
        mCancel = new NormalCancelTip((RelativeLayout)viewGroup.findViewById(R.id.vvrt_cencel));
        mError = new NormalErrorTip( (RelativeLayout)viewGroup.findViewById(R.id.vvrt_error) );
    }
    
    public static void hideTipsOf(NormalVoiceRecordTip tip) {
        tip.hideAllTips();
    }

    @Override
    public void showSendRecordTip() {
        showSendRecordTip(false, null);
    }

    @Override
    public void showSendRecordTip(boolean hasCancelButton, View.OnClickListener onCancel) {
        hideAllTips();
        mRecord.showRecord(hasCancelButton, onCancel);
        mIsShowing = true;
    }

    @Override
    public void showRecordErrorTip() {
        hideAllTips();
        mError.setText(getContext().getString(R.string.record_time_too_short));
        mError.show();

        mIsShowing = true;
        // Auto-hide: hideTask runs 400 ms later unless another show or dismissWindow cancels it
        // first.
        scheduleHide();
    }

    @Override
    public void showCancelRecordTip() {
        hideAllTips();
        mCancel.show();
        mIsShowing = true;
    }

    @Override
    public void showAbandonRecordTip() {
        hideAllTips();
        mError.setText(getContext().getString(R.string.record_time_too_short));
        mError.show();
    
        mIsShowing = true;
    
        scheduleHide();
    }

    @Override
    public void dismissWindow() {
        hideAllTips();
    }

    @Override
    public void updateDuration(int seconds) {
        mRecord.updateCountdown(seconds);
    }


    private void hideAllTips() {
        // Cancelling the pending hide here means a tip shown right after an error tip is not
        // hidden by the older timer.
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, hideTask);
        mRecord.hide();
        mError.hide();
        mCancel.hide();
    }

    private void scheduleHide() {
        // Removing before posting restarts the 400 ms delay rather than queueing a second run.
        DThread.removeCallbacks(DThread.RunnableThread.MainThread, hideTask);
        DThread.postDelayed(DThread.RunnableThread.MainThread, hideTask, 400);
    }

    class NormalRecordTip extends VisibilityToggle {
        private TextView cancelButton;
        private TextView durationText;
        private View recordText;
        private int countdownSeconds;

        public NormalRecordTip(RelativeLayout view) {
            layout = view;
            ImageView imageView = (ImageView) view.findViewById(R.id.crst_image);
            // The image's background must be an AnimationDrawable. It is started once, when the
            // wrapper is built, not on each show.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();

            durationText = (TextView) view.findViewById(R.id.crst_duration);
            recordText = view.findViewById(R.id.crst_text);
            cancelButton = (TextView) view.findViewById(R.id.crst_cancel);
        }

        public void showRecord(boolean hasCancelButton, View.OnClickListener onCancel) {
            // Zero means no countdown update yet (every stop reports 0, so a new recording starts
            // here): it becomes 60 and the count text is hidden until the last 10 seconds. Within
            // the last 10 seconds a re-show displays the remaining count again; a stored 7 shows
            // "7".
            if ( countdownSeconds == 0 ) {
                countdownSeconds = 60;
                durationText.setVisibility(View.INVISIBLE);
            } else if (countdownSeconds <= 10){
                durationText.setVisibility(View.VISIBLE);
                durationText.setText( String.valueOf( countdownSeconds ));
            } 

            // With a cancel button, the record text is hidden in its place. A null onCancel keeps
            // whatever listener the button already had.
            if ( hasCancelButton ) {
                recordText.setVisibility(View.INVISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                if (onCancel != null) {
                    cancelButton.setOnClickListener(onCancel);
                }
            } else {
                recordText.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.INVISIBLE);
            }

            layout.setVisibility(View.VISIBLE);
        }

        public void updateCountdown(int seconds) {
            if (durationText != null) {
                // Example: updates 12, 11, 10, 9 store every value, but only 10 and 9 reach the
                // text, and 10 makes it visible. Values above 10 leave the text unchanged.
                if (seconds == 10) {
                    durationText.setVisibility(View.VISIBLE);
                }

                if (seconds <= 10) {
                    durationText.setText(String.valueOf(seconds));
                }

                // Stored for showRecord; a stored 0 makes the next show start a fresh 60-second
                // count.
                countdownSeconds = seconds;
            } 
        }

        public Rect getButtonRect() {
            int[] location = new int[2];
            cancelButton.getLocationInWindow(location);

            Rect rect = new Rect();
            // Uses window coordinates. A button at (40, 900) sized 120 by 60 gives left 40, top
            // 900, right 160 and bottom 960.
            rect.left = location[0];
            rect.top = location[1];
            rect.right = rect.left + cancelButton.getWidth();
            rect.bottom = rect.top + cancelButton.getHeight();
            return rect;
        }
    }

    class NormalCancelTip extends VisibilityToggle {
        public NormalCancelTip(RelativeLayout view) {
            layout = view;
        }
    }

    class NormalErrorTip extends VisibilityToggle {
        TextView errorText;

        public NormalErrorTip(RelativeLayout view) {
            layout = view;
            errorText = (TextView) view.findViewById(R.id.crbt_text);
        }

        public void setText(String text) {
            errorText.setText(text);
        }
    }

    /**
     * Returns the recording panel's cancel button bounds in window coordinates.
     */
    public Rect getCancelRect() {
        return mRecord.getButtonRect();
    }
}
