/*
 * Wraps a request that modifies user info. The UserModule handles the timeout or result first, and
 * then the wrapped callback, if present, receives the same event.
 */
package unnamed;

class TimeoutResetListener implements Request.ResponseCallback {
    final UserModule presenter;
    final Request.ResponseCallback listener;

    TimeoutResetListener(UserModule userModule, Request.ResponseCallback requestCallback) {
        this.presenter = userModule;
        this.listener = requestCallback;
    }

    @Override
    public void onTimeOut(Response netResponse) {
        // The module reacts before the wrapped callback, so the caller's timeout handling runs
        // after the module's.
        this.presenter.showModifyUserInfoTimeout();
        if (this.listener != null) {
            this.listener.onTimeOut(netResponse);
        }
    }

    @Override
    public void onRespond(Response netResponse) {
        this.presenter.handleModifyUserInfoResult(netResponse);
        if (this.listener != null) {
            this.listener.onRespond(netResponse);
        }
    }
}
