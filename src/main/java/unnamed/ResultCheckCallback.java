/*
 * Forwards responses and timeouts to the wrapped callback and, for unsuccessful results, also
 * passes the Result to ResultErrorHandler.
 */
package unnamed;

class ResultCheckCallback implements Request.ResponseCallback {
    ResultCheckCallback(ShopServiceImpl walletModule, Request.ResponseCallback callback) {
        this.walletModule = walletModule;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            callback.onRespond(response);
        }
        // The error handling runs after the callback and even when no callback was given.
        if (!response.getBody().result.success) {
            ResultErrorHandler.handle(this, response.getBody().result);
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
