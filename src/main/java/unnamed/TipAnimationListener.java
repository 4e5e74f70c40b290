/*
 * Animation listener that forwards only an animation's end to a tip's end listener. Start and
 * repeat are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.ui.im.inputbar.PhotoVoiceRecordTip;

public class TipAnimationListener implements Animation.AnimationListener {
    final PhotoVoiceRecordTip.TipAnimationEndListener listener;
    final PhotoVoiceRecordTip tip;
    public TipAnimationListener(PhotoVoiceRecordTip tip, PhotoVoiceRecordTip.TipAnimationEndListener listener){
        this.tip = tip;
        this.listener = listener;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With a null listener, the end does nothing as well.
        if (listener != null) {
            listener.onTipAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
