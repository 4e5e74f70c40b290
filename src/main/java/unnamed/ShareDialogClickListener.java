/*
 * Routes the share-to-hall dialog's buttons: cancel closes the dialog, send starts sending through
 * the dialog.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.ShareToHallDialog;

public class ShareDialogClickListener implements View.OnClickListener {
    final ShareToHallDialog dialog;

    public ShareDialogClickListener(ShareToHallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored.
        switch(v.getId()) {
            case R.id.dsth_cancel:
                dialog.dismiss();
                break;
            case R.id.dsth_send:
                ShareToHallDialog.triggerSend(dialog);
                break;
            default:
                break;
        }
    }
}
