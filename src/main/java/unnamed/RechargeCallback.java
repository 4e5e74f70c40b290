/*
 * Handles the reply to a payment check on the recharge screen. Every outcome, including a timeout,
 * clears the pending order id and closes the progress dialog.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserRechargeActivity;

public class RechargeCallback
    implements Request.ResponseCallback
{

    final UserRechargeActivity activity;

    @Override
    public void onRespond(Response response)
    {
        // The reset and the coin refresh run before the success test, so the balance is reloaded
        // even when the purchase failed.
        UserRechargeActivity.setPayOrderId(activity, -1L);
        activity.getDialogManager().dismissProgressDialog();
        UserRechargeActivity.refreshCoins(activity);
        if (response.getBody().result.success)
        {
            ToastUtils.showToastRes(R.string.buy_success);
            return;
        } else
        {
            // On failure the error handler receives this callback rather than the activity,
            // together with the result.
            ResultErrorHandler.handle(this, response.getBody().result);
            return;
        }
    }

    @Override
    public void onTimeOut(Response response)
    {
        UserRechargeActivity.setPayOrderId(activity, -1L);
        // On a timeout the coins are not refreshed.
        ToastUtils.showToastRes(R.string.check_pay_time_out);
        activity.getDialogManager().dismissProgressDialog();
    }

    public RechargeCallback(UserRechargeActivity userrechargeactivity)
    {
        activity = userrechargeactivity;
    }
}
