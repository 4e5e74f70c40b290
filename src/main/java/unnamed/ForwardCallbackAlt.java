/*
 * Relays responses and timeouts as they are to the wrapped callback, doing nothing else; with a
 * null callback, neither event reaches anyone.
 */
package unnamed;

class ForwardCallbackAlt implements Request.ResponseCallback {
    ForwardCallbackAlt(ShopServiceImpl walletModule, Request.ResponseCallback callback) {
        this.walletModule = walletModule;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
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
