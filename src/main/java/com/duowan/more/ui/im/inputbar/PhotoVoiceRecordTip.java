/*
 * Shows the recording overlay for the photo flow. It uses the same layout and recording panel as
 * the plain tip but reports errors and too-short recordings as toasts instead of panels. isError,
 * set by each show method, picks how dismissWindow ends. After an error, cancel or abandon tip the
 * panels vanish at once. After a send tip the view shrinks and slides toward a position supplied
 * by an AnchorPositionProvider, and then a PhotoTipAnimationEndHandler is notified. mIsShowing
 * marks that a tip has been shown and is cleared here only on the immediate path.
 */
package com.duowan.more.ui.im.inputbar;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.PhotoTipAnimationEndHandler;
import unnamed.RecordTipView;
import unnamed.ToastUtils;
import unnamed.TipAnimationListener;
import unnamed.VisibilityToggle;

public class PhotoVoiceRecordTip extends RelativeLayout implements RecordTipView {

    PhotoRecordTip mRecord;
    PhotoCancelTip mCancel;
    PhotoErrorTip mError;

    /**
     * A boxed Boolean, readable directly and through getIsShowing.
     */
    public Boolean mIsShowing = false;
    private AnchorPositionProvider mListener;

    /**
     * True after the error, cancel and abandon tips and false after a send tip; only dismissWindow
     * reads it.
     */
    boolean isError = false;

    public interface AnchorPositionProvider {
        int[] getAnchorPosition();
    }

    public PhotoVoiceRecordTip(Context context) {
        super(context);
        initViews();
    }

    public PhotoVoiceRecordTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PhotoVoiceRecordTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_voice_record_tip_2, this);
    
        mRecord = new PhotoRecordTip( (RelativeLayout)viewGroup.findViewById(R.id.vvrt_record) );
        mCancel = new PhotoCancelTip((RelativeLayout)viewGroup.findViewById(R.id.vvrt_cencel));
        mError = new PhotoErrorTip( (RelativeLayout)viewGroup.findViewById(R.id.vvrt_error) );
    }
    
    public static void hideTipsOf(PhotoVoiceRecordTip tip) {
        tip.hideAllTips();
    }

    public Boolean getIsShowing() {
        return mIsShowing;
    }

    @Override
    public void updateDuration(int second) {
        mRecord.updateCountdown(second);
    }

    @Override
    public void showSendRecordTip() {
        showSendRecordTip(false, null);
    }

    @Override
    public void showSendRecordTip(boolean hasCancelButton, View.OnClickListener onCancel) {
        hideAllTips();
        mRecord.showRecord(hasCancelButton, onCancel);

        isError = false;
        mIsShowing = true;
    }

    public Rect getCancelRect() {
        return mRecord.getButtonRect();
    }

    /**
     * 拿listener的原因是拿到动画目标的位置
     */
    public void setAnimationPositionListener(AnchorPositionProvider listener) {
        mListener = listener;
    }

    /**
     * Without an animation the listener is called at once, so the end handler runs either way.
     * With an animation, the listener is handed to the animation's listener.
     */
    private void startTipAnimation(final TipAnimationEndListener listener) {
        Animation animation = createDismissAnimation(listener);
        if (animation != null) {
            startAnimation(animation);  
        } else if (listener != null) {
            listener.onTipAnimationEnd();
        }
    }

    private Animation createDismissAnimation(final TipAnimationEndListener listener) {
        AnimationSet animationSet = null;
        // With no provider, or a null position, this returns null and the animation is skipped.
        if (mListener != null) {
            int[] location = mListener.getAnchorPosition();
            if (location != null) {
                // The values are used as translation deltas from the view's own position, so {200,
                // -300} moves the tip 200 px right and 300 px up.
                final int dx = location[0];
                final int dy = location[1];

                // Passing false lets each child keep its own interpolator; both children last 500
                // ms and run together.
                animationSet = new AnimationSet(false);
                // Scales from full size to zero about the top-left corner, since no pivot is
                // given.
                ScaleAnimation scale = new ScaleAnimation(1.0f, 0f, 1.0f, 0f);
                scale.setDuration(500);
                animationSet.addAnimation(scale);


                TranslateAnimation translate = new TranslateAnimation(0, dx, 0, dy);
                translate.setDuration(500);
                animationSet.addAnimation(translate);

                animationSet.setAnimationListener(new TipAnimationListener(PhotoVoiceRecordTip.this,listener));
            }
        }
        return animationSet;
    }

    @Override
    public void showRecordErrorTip() {
        hideAllTips();
        // Only the toast reports the error; the panels stay hidden.
        ToastUtils.showToastRes(R.string.record_error_tips);

        mIsShowing = true;
        isError  = true;
    }

    @Override
    public void showCancelRecordTip() {
        hideAllTips();
        mCancel.show();

        isError  = true;
        mIsShowing = true;
    }

    @Override
    public void showAbandonRecordTip() {
        hideAllTips();
        ToastUtils.showToastRes(R.string.record_time_too_short);

        isError  = true;
        mIsShowing = true;
    }

    @Override
    public void dismissWindow() {
        // Example: showCancelRecordTip followed by dismissWindow hides everything and clears
        // mIsShowing. showSendRecordTip followed by dismissWindow leaves the panels visible while
        // the animation runs.
        if (isError) {
            hideAllTips();
            mIsShowing = false;
        } else {
            startTipAnimation(new PhotoTipAnimationEndHandler(PhotoVoiceRecordTip.this));
        }

    }

    /**
     * Unlike the plain tip, no delayed hide is ever pending, so this only hides the three panels.
     */
    private void hideAllTips() {
        mRecord.hide();
        mError.hide();
        mCancel.hide();
    }

    class PhotoRecordTip extends VisibilityToggle {
        private TextView cancelButton;
        private TextView durationText;
        private View recordText;
        private int countdownSeconds;

        public PhotoRecordTip(RelativeLayout view) {
            layout = view;
            ImageView imageView = (ImageView) view.findViewById(R.id.crst_image);
            // The image background must be an AnimationDrawable; it is started once, when the
            // wrapper is built.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();

            durationText = (TextView) view.findViewById(R.id.crst_duration);
            recordText = view.findViewById(R.id.crst_text);
            cancelButton = (TextView) view.findViewById(R.id.crst_cancel);
        }

        public void showRecord(boolean hasCancelButton, View.OnClickListener onCancel) {
            // Zero means no update yet (every stop reports 0) and becomes 60, hiding the count
            // text. Within the last 10 seconds a re-show shows the stored count again.
            if ( countdownSeconds == 0 ) {
                countdownSeconds = 60;
                durationText.setVisibility(View.INVISIBLE);
            } else if (countdownSeconds <= 10){
                durationText.setVisibility(View.VISIBLE);
                durationText.setText( String.valueOf( countdownSeconds ));
            } 

            if ( hasCancelButton ) {
                recordText.setVisibility(View.INVISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                // onCancel is applied as given, so passing null removes any earlier listener.
                cancelButton.setOnClickListener(onCancel);
            }

            layout.setVisibility(View.VISIBLE);
        }

        public void updateCountdown(int seconds) {
            if (durationText != null) {
                // Example: updates 11, 10, 9 store each value, reveal the text at 10, and write
                // "10" and then "9"; 11 changes nothing on screen.
                if (seconds == 10) {
                    durationText.setVisibility(View.VISIBLE);
                }

                if (seconds <= 10) {
                    durationText.setText(String.valueOf(seconds));
                }

                countdownSeconds = seconds;
            } 
        }

        public Rect getButtonRect() {
            int[] location = new int[2];
            cancelButton.getLocationInWindow(location);

            // Builds the same window-coordinate rectangle as the plain tip: the button's location
            // plus its width and height.
            Rect rect = new Rect();
            rect.left = location[0];
            rect.top = location[1];
            rect.right = rect.left + cancelButton.getWidth();
            rect.bottom = rect.top + cancelButton.getHeight();
            return rect;
        }
    }

    class PhotoCancelTip extends VisibilityToggle {
        public PhotoCancelTip(RelativeLayout view) {
            layout = view;
        }
    }

    class PhotoErrorTip extends VisibilityToggle {
        public PhotoErrorTip(RelativeLayout view) {
            layout = view;
        }
    }

    public interface TipAnimationEndListener {
        void onTipAnimationEnd();
    }
}
