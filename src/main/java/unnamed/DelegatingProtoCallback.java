/*
 * Passes every response and timeout straight through to the wrapped callback without handling of
 * its own; a null callback turns both events into no-ops.
 */
package unnamed;

class DelegatingProtoCallback implements Request.ResponseCallback {
    DelegatingProtoCallback(ShopServiceImpl walletModule, Request.ResponseCallback callback) {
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
