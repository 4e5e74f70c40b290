package unnamed;

class RespondCallbackListener implements Request.ResponseCallback {
    final UserModule presenter;
    final Request.ResponseCallback listener;

    RespondCallbackListener(UserModule userModule, Request.ResponseCallback requestCallback) {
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
        // postUserResponse runs after the wrapped callback on every response, regardless of result.
        // Timeouts reach only the wrapped callback.
        this.presenter.postUserResponse(netResponse);
    }
}
