package unnamed;

/**
 * Pure pass-through to the wrapped callback; with a null callback both responses and timeouts are
 * ignored.
 */
class ForwardCallback2 implements NetRequest.RequestCallback {
    ForwardCallback2(WalletModule walletModule, NetRequest.RequestCallback callback) {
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
