package unnamed;

/**
 * Forwards timeouts and responses unchanged to the wrapped callback. A null callback makes both
 * events no-ops. The module is only held.
 */
class ForwardListenerB implements NetRequest.RequestCallback {
    final UserModule presenter;
    final NetRequest.RequestCallback listener;

    ForwardListenerB(UserModule userModule, NetRequest.RequestCallback requestCallback) {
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
    }
}
