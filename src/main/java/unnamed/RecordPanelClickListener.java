/*
 * Click listener that holds a record panel; its onClick ignores every click.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.im.inputbar.RecordPanel;

public class RecordPanelClickListener implements View.OnClickListener {
    final RecordPanel panel;
    public RecordPanelClickListener(RecordPanel panel){
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
    }
}
