/*
 * Click handler for the stamp tab of a NewGiftDialog: it selects the stamp title, deselects the
 * gift title, hides the normal gift view, shows the stamp panel and asks the panel to load.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.NewGiftDialog;

public class SecondTabClickListener implements View.OnClickListener {
    final NewGiftDialog dialog;

    public SecondTabClickListener(NewGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A click on the tab already selected does nothing.
        if (!NewGiftDialog.getStampTitle(dialog).isSelected()) {
            NewGiftDialog.getStampTitle(dialog).setSelected(true);
            NewGiftDialog.getGiftTitle(dialog).setSelected(false);
            NewGiftDialog.getNormalGiftView(dialog).hide();
            NewGiftDialog.getStampView(dialog).show();
            NewGiftDialog.getStampView(dialog).ensureLoaded();
        }
    }
}
