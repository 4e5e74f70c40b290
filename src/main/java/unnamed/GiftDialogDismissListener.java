/*
 * Dismiss handler that hands the owning NewGiftDialog to NewGiftDialog.releaseDialog; the stored
 * dialog, not the DialogInterface argument, is the one released.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.more.ui.show.NewGiftDialog;

public class GiftDialogDismissListener implements DialogInterface.OnDismissListener {
    final NewGiftDialog dialog;

    public GiftDialogDismissListener(NewGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NewGiftDialog.releaseDialog(this.dialog);
    }
}
