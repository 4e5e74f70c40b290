package unnamed;

class RespondCallbackListener implements NetRequest.RequestCallback {
    final UserModule presenter;
    final NetRequest.RequestCallback listener;

    RespondCallbackListener(UserModule userModule, NetRequest.RequestCallback requestCallback) {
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
        // onModifyUser runs after the wrapped callback on every response, regardless of result.
        // Timeouts reach only the wrapped callback.
        this.presenter.onModifyUser(netResponse);
    }
}
