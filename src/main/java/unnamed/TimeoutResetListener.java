package unnamed;

class TimeoutResetListener implements NetRequest.RequestCallback {
    final UserModule presenter;
    final NetRequest.RequestCallback listener;

    TimeoutResetListener(UserModule userModule, NetRequest.RequestCallback requestCallback) {
        this.presenter = userModule;
        this.listener = requestCallback;
    }

    @Override
    public void onTimeOut(NetResponse netResponse) {
        // The module's timeout notice appears before the wrapped callback runs.
        this.presenter.showModifyUserInfoTimeout();
        if (this.listener != null) {
            this.listener.onTimeOut(netResponse);
        }
    }

    @Override
    public void onRespond(NetResponse netResponse) {
        // Every response, successful or not, dismisses the modifying dialog before the wrapped
        // callback sees it.
        this.presenter.dismissModifyingDialog(netResponse);
        if (this.listener != null) {
            this.listener.onRespond(netResponse);
        }
    }
}
