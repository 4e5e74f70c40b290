package unnamed;

class MsgRejectListener implements NetRequest.RequestCallback {
    final UserModule presenter;
    final NetRequest.RequestCallback listener;

    MsgRejectListener(UserModule userModule, NetRequest.RequestCallback requestCallback) {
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
        // The wrapped callback runs first. A failure is then only logged, and nothing else reacts
        // to it here.
        if (!netResponse.getProto().result.success) {
            AppLogger.logError(this, "UserMsgRejectListSetReq failed");
        }
    }
}
