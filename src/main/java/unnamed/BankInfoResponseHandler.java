/*
 * Handles the reply to a bank info submission from the dialog. The progress dialog is dismissed
 * first on every outcome, so the owner activity must be a GFragmentActivity. On success it shows a
 * toast, requests bank info again and closes the dialog; failures go to ResultErrorHandler.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.dialog.BankInfoDialog;

public class BankInfoResponseHandler implements Request.ResponseCallback {
    final BankInfoDialog dialog;

    public BankInfoResponseHandler(BankInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRespond(Response response) {
        ((GFragmentActivity) dialog.getOwnerActivity()).getDialogManager().dismissProgressDialog();
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.submit_success);
            // ShopRequests.getBankInfo is called with null after a successful save, before the
            // dialog closes.
            ShopRequests.getBankInfo(null);
            dialog.dismiss();
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ((GFragmentActivity) dialog.getOwnerActivity()).getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
