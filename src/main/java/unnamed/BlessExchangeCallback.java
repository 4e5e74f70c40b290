/*
 * Handles the response to a bless exchange request. Both outcomes first close the progress dialog;
 * a timeout then shows a network-error toast, and a response shows a success toast when its body
 * reports success.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.redpacket.view.BlessExchangeListItem;

public class BlessExchangeCallback implements Request.ResponseCallback {
    final BlessExchangeListItem item;
    final GActivity activity;

    public BlessExchangeCallback(BlessExchangeListItem item, GActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        // A failed result shows no toast; the only visible effect is that the progress dialog
        // closes.
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.exchange_suc);
        }
    }
}
