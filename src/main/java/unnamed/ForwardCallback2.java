/*
 * Hands each response and each timeout unchanged to the wrapped callback; when that callback is
 * null, both events are simply dropped.
 */
package unnamed;

class ForwardCallback2 implements Request.ResponseCallback {
    ForwardCallback2(ShopServiceImpl walletModule, Request.ResponseCallback callback) {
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
