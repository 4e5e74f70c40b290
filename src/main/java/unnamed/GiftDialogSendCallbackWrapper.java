/*
 * Send listener for a NewGiftDialog that forwards responses and timeouts to an optional
 * ResponseCallback, skipping a null one, and dismisses the dialog when send is clicked.
 */
package unnamed;

import com.duowan.more.ui.show.NewGiftDialog;

public class GiftDialogSendCallbackWrapper implements NewGiftDialog.SendClickListener {
    final NewGiftDialog dialog;
    final Request.ResponseCallback callback;

    public GiftDialogSendCallbackWrapper(NewGiftDialog dialog, Request.ResponseCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onSendClick() {
        dialog.dismiss();
    }
}
