/*
 * Response callback that passes a failed result to ResultErrorHandler and then forwards the
 * response to the wrapped callback. Timeouts are only forwarded.
 */
package unnamed;

class ResultCheckListener implements Request.ResponseCallback {
    final UserModule presenter;
    final Request.ResponseCallback listener;

    ResultCheckListener(UserModule userModule, Request.ResponseCallback requestCallback) {
        this.presenter = userModule;
        this.listener = requestCallback;
    }

    @Override
    public void onTimeOut(Response netResponse) {
        if (this.listener != null) {
            this.listener.onTimeOut(netResponse);
        }
    }

    @Override
    public void onRespond(Response netResponse) {
        // Error handling runs first, so the wrapped callback gets the response only after any
        // failure has been handled.
        if (!netResponse.getBody().result.success) {
            ResultErrorHandler.handle(this, netResponse.body.result);
        }
        if (this.listener != null) {
            this.listener.onRespond(netResponse);
        }
    }
}
