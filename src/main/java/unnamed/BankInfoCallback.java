/*
 * Wraps a caller's callback for bank-info operations. A successful response carrying an entity has
 * that entity written into the wallet store under Kvo_BankInfo, followed by notifyKvoEvent, and
 * the response is then forwarded whether or not it succeeded; timeouts are forwarded untouched.
 */
package unnamed;

import protocol.UserBankInfoOpRes;

class BankInfoCallback implements Request.ResponseCallback {
    BankInfoCallback(ShopServiceImpl walletModule, Request.ResponseCallback callback) {
        this.walletModule = walletModule;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            UserBankInfoOpRes res = response.getBody().userBankInfoOpRes;
            if (res != null && res.entity != null) {
                walletModule.store.setValue(UserWalletData.Kvo_BankInfo, res.entity);
                walletModule.store.notifyKvoEvent(UserWalletData.Kvo_BankInfo);
            }
        }

        // Forwarding comes after the store update, so the wrapped callback can already read the
        // new bank info.
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    final ShopServiceImpl walletModule;
    final Request.ResponseCallback callback;
}
