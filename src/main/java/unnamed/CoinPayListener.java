package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.CoinBuyDialog;
import com.duowan.more.ui.user.UserRechargeActivity;

import protocol.ShopCoin;

/**
 * Handles the payment channel chosen in the purchase dialog. Two channels start a payment request
 * after a login check. The third records an order id and goes straight to checking its result.
 */
public class CoinPayListener
    implements CoinBuyDialog.PayCallback
{

    final UserRechargeActivity activity;

    @Override
    public void onPayWithAli(ShopCoin shopcoin, long l)
    {
        // Without a login only a toast is shown; no dialog or request is started.
        if (!AccountApi.isLoggedIn())
        {
            ToastUtils.showToastRes(R.string.login_failed_net_problem);
            return;
        } else
        {
            activity.getDialogManager().showProgressDialog(activity.getString(R.string.load_jar), false);
            // Setting -1 clears any earlier order id before the new request, so no stale order
            // stays on the activity while this one runs.
            UserRechargeActivity.setPayOrderId(activity, -1L);
            // The item id is an Integer unboxed here, so a null id throws. The quantity is fixed
            // at 1, and l is passed through unchanged.
            ShopRequests.payByAlipay(activity, shopcoin.itemId.intValue(), 1, l, UserRechargeActivity.getPayResultCallback(activity));
            return;
        }
    }

    @Override
    public void onPayWithOther(long l)
    {
        // The given order id is stored first, so it is in place when the dialog closes and
        // checkPayResult runs.
        UserRechargeActivity.setPayOrderId(activity, l);
        UserRechargeActivity.getBuyDialog(activity).dismiss();
        UserRechargeActivity.checkPayResult(activity);
    }

    @Override
    public void onPayWithUnion(ShopCoin shopcoin, long l)
    {
        if (!AccountApi.isLoggedIn())
        {
            ToastUtils.showToastRes(R.string.login_failed_net_problem);
            return;
        } else
        {
            activity.getDialogManager().showProgressDialog(activity.getString(R.string.load_jar), false);
            UserRechargeActivity.setPayOrderId(activity, -1L);
            // Same sequence as the Alipay path; only the request method differs.
            ShopRequests.payByUnionpay(activity, shopcoin.itemId.intValue(), 1, l, UserRechargeActivity.getPayResultCallback(activity));
            return;
        }
    }

    public CoinPayListener(UserRechargeActivity userrechargeactivity)
    {
        activity = userrechargeactivity;
    }
}
