/*
 * Response callback that forwards timeouts and responses to a wrapped callback when one is
 * present, and logs an error after any response whose server result is unsuccessful.
 */
package unnamed;

class MsgRejectListener implements Request.ResponseCallback {
    final UserModule presenter;
    final Request.ResponseCallback listener;

    MsgRejectListener(UserModule userModule, Request.ResponseCallback requestCallback) {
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
        if (this.listener != null) {
            this.listener.onRespond(netResponse);
        }
        // The logging runs after the wrapped callback and does not depend on one being set.
        if (!netResponse.getBody().result.success) {
            AppLogger.logError(this, "UserMsgRejectListSetReq failed");
        }
    }
}
