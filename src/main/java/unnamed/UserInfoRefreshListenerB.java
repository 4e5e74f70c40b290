package unnamed;

class UserInfoRefreshListenerB implements NetRequest.RequestCallback {
    final UserModule presenter;
    final NetRequest.RequestCallback listener;

    UserInfoRefreshListenerB(UserModule userModule, NetRequest.RequestCallback requestCallback) {
        this.presenter = userModule;
        this.listener = requestCallback;
    }

    @Override
    public void onTimeOut(NetResponse netResponse) {
        if (this.listener != null) {
            this.listener.onTimeOut(netResponse);
        }
    }

    @Override
    public void onRespond(NetResponse netResponse) {
        if (this.listener != null) {
            this.listener.onRespond(netResponse);
        }
        // The module handles the user info after the wrapped callback, on every response whatever
        // its result. Timeouts skip it.
        this.presenter.onGetUserInfo(netResponse);
    }
}
