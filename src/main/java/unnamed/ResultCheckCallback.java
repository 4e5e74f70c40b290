package unnamed;

class ResultCheckCallback implements NetRequest.RequestCallback {
    ResultCheckCallback(WalletModule walletModule, NetRequest.RequestCallback callback) {
        this.walletModule = walletModule;
        this.callback = callback;
    }

    @Override
    public void onRespond(NetResponse response) {
        if (callback != null) {
            callback.onRespond(response);
        }
        // The wrapped callback runs first, and only then is a failed result given to the shared
        // error handler. Timeouts bypass the error handler.
        if (!response.getBody().result.success) {
            ResultErrorHandler.handle(this, response.getBody().result);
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
