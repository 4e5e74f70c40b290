package unnamed;

import android.app.Activity;

class PayCallback implements Request.ResponseCallback {
    PayCallback(WalletModule walletModule, String payType, Activity activity, WalletModule.PayListener listener) {
        this.walletModule = walletModule;
        this.payType = payType;
        this.activity = activity;
        this.payListener = listener;
    }

    @Override
    public void onRespond(Response response) {
        // On success only "WapApp" and "Wap" are handled; any other pay type leaves the listener
        // uncalled.
        if (response.getBody().result.success) {
            if (payType.equals("WapApp")) {
                walletModule.handleWapApp(activity, response, payListener);
            } else if (payType.equals("Wap")) {
                walletModule.handleWap(response, activity, payListener);
            }

        } else {
            // payListener is used without a null check and gets no message on server failure.
            payListener.onFail(null, response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        payListener.onTimeOut();
    }

    final WalletModule walletModule;
    final String payType;
    final Activity activity;
    final WalletModule.PayListener payListener;
}
