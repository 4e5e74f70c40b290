/*
 * Passes the account bind request's timeouts and responses on to the caller's callback; when that
 * callback is null, both are dropped.
 */
package unnamed;

class WrappedRespondCallback implements Request.ResponseCallback {
    final LoginManager outer;
    final Request.ResponseCallback callback;

    WrappedRespondCallback(LoginManager outer, Request.ResponseCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response request) {
        if (callback != null) {
            callback.onTimeOut(request);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            callback.onRespond(response);
        }
    }
}
