/*
 * Runnable that binds the panel's click listeners when run, so the binding can be posted and done
 * later.
 */
package unnamed;

import com.duowan.more.ui.im.inputbar.AdditionalPanel;

public class AdditionalPanelUpdater implements Runnable {
    final AdditionalPanel panel;
    public AdditionalPanelUpdater(AdditionalPanel panel){
        this.panel = panel;
    }
    @Override
    public void run() {
        AdditionalPanel.bindClickListeners(panel);
    }
}
