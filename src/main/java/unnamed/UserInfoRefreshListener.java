/*
 * Response callback that forwards events to a wrapped callback when present, and after each
 * response passes that response to the UserModule's onGetUserInfo. Timeouts reach only the wrapped
 * callback.
 */
package unnamed;

class UserInfoRefreshListener implements Request.ResponseCallback {
    final UserModule presenter;
    final Request.ResponseCallback listener;

    UserInfoRefreshListener(UserModule userModule, Request.ResponseCallback requestCallback) {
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
        // Runs even when no wrapped callback is set, after that callback has returned.
        this.presenter.onGetUserInfo(netResponse);
    }
}
