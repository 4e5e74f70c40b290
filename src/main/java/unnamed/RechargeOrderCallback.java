/*
 * Carries recharge payment events to the recharge screen. It stores the order id when an order is
 * created and, on success, closes the dialogs and checks the pay result. On failure or timeout it
 * closes the progress dialog and reports an error.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserRechargeActivity;

public class RechargeOrderCallback implements ShopServiceImpl.PayCallback {

    final UserRechargeActivity activity;

    public RechargeOrderCallback(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.getDialogManager().dismissProgressDialog();
        UserRechargeActivity.getSelectDialog(activity).dismiss();
        UserRechargeActivity.checkPayResult(activity);
    }

    @Override
    public void onOrderCreated(long id) {
        // The stored id is what later steps use to identify this order.
        UserRechargeActivity.setOrderId(activity, id);
    }

    @Override
    public void onFail(String errorMessage, Response response) {
        this.activity.getDialogManager().dismissProgressDialog();
        // The message text is shown only when the response result reports success and a message
        // exists. Otherwise the result goes to ResultErrorHandler.
        if (response.getBody().result.success && errorMessage != null) {
            ToastUtils.showToast(errorMessage);
        } else {
            ResultErrorHandler.handle(activity, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut() {
        this.activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToast(activity.getString(R.string.discovery_time_out));
    }
}
