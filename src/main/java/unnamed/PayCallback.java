/*
 * Handles the server's reply to a pay order. On success it starts an Alipay app payment for
 * "WapApp" or opens the pay URL for "Wap". On failure it calls onFail with no message, and a
 * timeout calls the listener's onTimeOut.
 */
package unnamed;

import android.app.Activity;

class PayCallback implements Request.ResponseCallback {
    PayCallback(ShopServiceImpl walletModule, String payType, Activity activity, ShopServiceImpl.PayCallback listener) {
        this.walletModule = walletModule;
        this.payType = payType;
        this.activity = activity;
        this.payListener = listener;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            // Any other payType ends here without calling the listener at all.
            if (payType.equals("WapApp")) {
                walletModule.runAliPay(activity, response, payListener);
            } else if (payType.equals("Wap")) {
                walletModule.openPayUrl(response, activity, payListener);
            }

        } else {
            payListener.onFail(null, response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        payListener.onTimeOut();
    }

    final ShopServiceImpl walletModule;
    final String payType;
    final Activity activity;
    final ShopServiceImpl.PayCallback payListener;
}
