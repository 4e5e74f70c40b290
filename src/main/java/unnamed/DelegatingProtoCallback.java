package unnamed;

/**
 * Forwards both outcomes unchanged to the wrapped callback; with a null callback, responses and
 * timeouts are silently dropped.
 */
class DelegatingProtoCallback implements NetRequest.RequestCallback {
    DelegatingProtoCallback(WalletModule walletModule, NetRequest.RequestCallback callback) {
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
