/*
 * Click handler for the first tab of a NewGiftDialog: it selects the gift title, deselects the
 * stamp title, shows the normal gift view, hides the stamp panel and asks the gift view to load.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.NewGiftDialog;

public class FirstTabClickListener implements View.OnClickListener {
    final NewGiftDialog dialog;

    public FirstTabClickListener(NewGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A click on the tab already selected does nothing.
        if (!NewGiftDialog.getGiftTitle(dialog).isSelected()) {
            NewGiftDialog.getGiftTitle(dialog).setSelected(true);
            NewGiftDialog.getStampTitle(dialog).setSelected(false);
            NewGiftDialog.getNormalGiftView(dialog).show();
            NewGiftDialog.getStampView(dialog).hide();
            NewGiftDialog.getNormalGiftView(dialog).ensureLoaded();
        }
    }
}
