/*
 * Handles the reply to a coin purchase: success shows the copy view for phone-based methods or
 * passes the order id to onPayWithOther; failures go to ResultErrorHandler, timeouts show a toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.CoinBuyDialog;

import protocol.UserDiamondBuyRes;

public class CoinBuyResponseCallback implements Request.ResponseCallback {
    final CoinBuyDialog dialog;
    
    public CoinBuyResponseCallback(CoinBuyDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onRespond(Response response) {
        if(response.getBody().result.success) {
            UserDiamondBuyRes userDiamondBuyRes = response.getBody().userDiamondBuyRes;
            // The tel flag is null-checked before unboxing, so a method with no tel flag takes the
            // onPayWithOther path.
            if(CoinBuyDialog.getMethod(dialog).tel!=null && CoinBuyDialog.getMethod(dialog).tel) {
                CoinBuyDialog.showCopyMode(dialog, userDiamondBuyRes);
            }else {
                CoinBuyDialog.getListener(dialog).onPayWithOther(userDiamondBuyRes.orderid);
            }
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }

}
