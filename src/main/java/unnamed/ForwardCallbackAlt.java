package unnamed;

/**
 * Relays responses and timeouts unchanged to the wrapped callback, or drops them when that
 * callback is null.
 */
class ForwardCallbackAlt implements NetRequest.RequestCallback {
    ForwardCallbackAlt(WalletModule walletModule, NetRequest.RequestCallback callback) {
        this.walletModule = walletModule;
        this.callback = callback;
    }

    @Override
    public void onRespond(NetResponse response) {
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(NetResponse response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    final WalletModule walletModule;
    final NetRequest.RequestCallback callback;
}
