package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.dialog.UserAdditionDialog;
import com.duowan.more.ui.user.view.MallItemView;

import protocol.ProductInfo;

/**
 * Handles the server reply to a mall purchase. It closes the progress dialog and all other
 * dialogs, then reports the outcome to the user.
 */
public class MallPurchaseResponseListener implements Request.ResponseCallback {
    final MallItemView itemView;

    public MallPurchaseResponseListener(MallItemView itemView) {
            this.itemView=itemView;
        }

    @Override
    public void onRespond(Response response) {
        ((GFragmentActivity)this.itemView.getContext()).getDialogManager().dismissProgressDialog();
        ((GFragmentActivity)this.itemView.getContext()).getDialogManager().dismissAll();
        // On success the money statistics are reloaded, so balances shown elsewhere pick up the
        // purchase.
        if (response.getBody().result.success) {
            ModuleScopes.payScope.get(ShopService.class).loadMoneyStat();
            // Coin products only get a toast. Any other product type opens UserAdditionDialog with
            // the product info.
            if (MallItemView.getInfo(this.itemView).type == ProductInfo.Type.Coins) {
                ToastUtils.showToastRes(R.string.coin_arrived);
            } else {
                new UserAdditionDialog(this.itemView.getContext()).show(MallItemView.getInfo(this.itemView));
            }
        } else {
            // Three known failure codes get their own toast message. Any other code goes to
            // ResultErrorHandler along with this listener.
            switch (response.getBody().result.code) {
                case NotEnough:
                    ToastUtils.showToastRes(R.string.discovery_buy_fail_no_enough);
                    break;
                case StockNotEnough:
                    ToastUtils.showToastRes(R.string.discovery_buy_fail_store_no_enough);
                    break;
                case NotInTradeTime:
                    ToastUtils.showToastRes(R.string.error_not_in_trade_time);
                    break;
                default:
                    ResultErrorHandler.handle(this, response.getBody().result);
                    break;
            }
        }
    }

    /**
     * A timeout closes only the progress dialog, leaving any other dialogs open, unlike onRespond.
     */
    @Override
    public void onTimeOut(Response response) {
        ((GFragmentActivity)this.itemView.getContext()).getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }

}
