/*
 * Forwards each click to the panel's event dispatcher, posting the clicked view's id as the event.
 * Clicks are dropped while the panel has no dispatcher.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.im.inputbar.AdditionalPanel;

public class AdditionalPanelClickListener implements View.OnClickListener {
    final AdditionalPanel panel;
    public AdditionalPanelClickListener(AdditionalPanel panel){
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        if (AdditionalPanel.getEventDispatcher(panel) != null) {
            AdditionalPanel.getEventDispatcher(panel).post(panel, v.getId());
        }
    }
}
