package unnamed;

import com.duowan.more.ui.user.CoinBuyDialog;
import com.duowan.more.ui.user.UserRechargeActivity;
import com.duowan.more.ui.user.view.UserCoinItemView;

import protocol.ShopCoin;

/**
 * Opens the purchase dialog for a tapped coin package. The dialog is created once per screen and
 * reused after that.
 */
public class CoinBuyListener
    implements UserCoinItemView.OnBuyListener
{

    final UserRechargeActivity activity;

    @Override
    public void onBuy(ShopCoin shopcoin)
    {
        // Created lazily and kept on the activity, so later taps reuse the same dialog.
        if (UserRechargeActivity.getBuyDialog(activity) == null)
            UserRechargeActivity.setBuyDialog(activity, new CoinBuyDialog(activity));
        // While the dialog is visible, further taps neither show it again nor report another click
        // event.
        if (!UserRechargeActivity.getBuyDialog(activity).isShowing())
        {
            UserRechargeActivity.getBuyDialog(activity).show(shopcoin, UserRechargeActivity.getPayCallback(activity));
            StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "click_charge_purchase");
        }
    }

    public CoinBuyListener(UserRechargeActivity userrechargeactivity)
    {
        activity = userrechargeactivity;
    }
}
