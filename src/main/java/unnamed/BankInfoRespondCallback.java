/*
 * Handles the server reply to the bank info submission: the progress dialog is dismissed on every
 * outcome, then success or failure decides what follows.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.BankInfoActivity;

public class BankInfoRespondCallback implements Request.ResponseCallback {
    final BankInfoActivity activity;
    
    public BankInfoRespondCallback(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        // On failure the error result goes to ResultErrorHandler and the screen stays open.
        if(!response.getBody().result.success) {
            ResultErrorHandler.handle(this, response.getBody().result);
            return;
        } else {
            ToastUtils.showToastRes(R.string.submit_success);
            // On success the bank info is requested again with no callback before the screen
            // closes.
            ShopRequests.getBankInfo(null);
            activity.finish();
            return;
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
