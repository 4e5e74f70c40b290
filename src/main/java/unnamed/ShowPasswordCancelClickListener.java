/*
 * Handles the cancel button of the password dialog, choosing between notifying the listener and
 * dismissing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.ShowPasswordDialog;

public class ShowPasswordCancelClickListener implements View.OnClickListener {
    final ShowPasswordDialog dialog;

    public ShowPasswordCancelClickListener(ShowPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // In Enter mode, cancelling is reported to the listener as a confirm with null, and the
        // dialog is not dismissed here; in other modes it is just dismissed.
        if (ShowPasswordDialog.getType(dialog) == ShowPasswordDialog.Type.Enter) {
            ShowPasswordDialog.getListener(dialog).onConfirm(null);
        } else {
            dialog.dismiss();
        }
    }
}
