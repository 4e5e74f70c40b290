/*
 * Runnable that hides the given voice record tip through NormalVoiceRecordTip.hideTipsOf when it
 * runs.
 */
package unnamed;

import com.duowan.more.ui.im.inputbar.NormalVoiceRecordTip;

public class NormalVoiceRecordTipUpdater implements Runnable {
    final NormalVoiceRecordTip tip;
    public NormalVoiceRecordTipUpdater(NormalVoiceRecordTip tip){
        this.tip = tip;
    }
    @Override
    public void run() {
        NormalVoiceRecordTip.hideTipsOf(tip);
    }
}
