/*
 * Click handler that starts the recharge flow of its NewGiftDialog through the static
 * NewGiftDialog.startRecharge, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.NewGiftDialog;

public class GiftDialogActionClickListener implements View.OnClickListener {
    final NewGiftDialog dialog;

    public GiftDialogActionClickListener(NewGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NewGiftDialog.startRecharge(dialog);
    }
}
