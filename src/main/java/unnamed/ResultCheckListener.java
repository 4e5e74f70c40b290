package unnamed;

class ResultCheckListener implements NetRequest.RequestCallback {
    final UserModule presenter;
    final NetRequest.RequestCallback listener;

    ResultCheckListener(UserModule userModule, NetRequest.RequestCallback requestCallback) {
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
        // A failed result is reported through ErrorHandler first. The wrapped callback still runs
        // afterwards, so it sees failed responses as well.
        if (!netResponse.getProto().result.success) {
            ErrorHandler.showError(this, netResponse.proto.result);
        }
        if (this.listener != null) {
            this.listener.onRespond(netResponse);
        }
    }
}
