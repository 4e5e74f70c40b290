/*
 * Record tip UI driven by a recording flow. It shows the send, cancel, abandon and error tips,
 * updates the shown duration and dismisses its window.
 */
package unnamed;

import android.view.View;

public abstract interface RecordTipView {
    public abstract void showSendRecordTip();

    public abstract void showCancelRecordTip();
    
    public abstract void showSendRecordTip(boolean showAnimation, View.OnClickListener listener);
    
    public abstract void showAbandonRecordTip();
    
    public abstract void updateDuration(int duration);
    
    public abstract void dismissWindow();
    
    public abstract void showRecordErrorTip();
}
