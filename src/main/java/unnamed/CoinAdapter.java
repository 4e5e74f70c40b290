/*
 * List adapter for the coin packages on the recharge screen. Each row gets its package and the
 * screen's shared buy listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.ui.user.UserRechargeActivity;
import com.duowan.more.ui.user.view.UserCoinItemView;

import protocol.ShopCoin;

public class CoinAdapter extends BaseItemAdapter<ShopCoin>
{

    final UserRechargeActivity activity;

    /**
     * Item views must be UserCoinItemView or the cast throws; the view classes are handed to the
     * base adapter unchanged.
     */
    @Override
    public void bindItem(View view, int i)
    {
        ((UserCoinItemView) view).update(getItem(i), UserRechargeActivity.getBuyListener(activity));
    }

    public CoinAdapter(UserRechargeActivity userrechargeactivity, Context context, Class... aclass)
    {
        super(context, aclass);
        activity = userrechargeactivity;
    }
}
