/*
 * When the tip's animation ends, hides the tip's views and then clears mIsShowing, so the tip
 * reads as not showing.
 */
package unnamed;

import com.duowan.more.ui.im.inputbar.PhotoVoiceRecordTip;

public class PhotoTipAnimationEndHandler implements PhotoVoiceRecordTip.TipAnimationEndListener {
    final PhotoVoiceRecordTip tip;
    public PhotoTipAnimationEndHandler(PhotoVoiceRecordTip tip){
        this.tip = tip;
    }
    
    @Override
    public void onTipAnimationEnd() {
         PhotoVoiceRecordTip.hideTipsOf(tip);
         tip.mIsShowing = false;
    }
}
