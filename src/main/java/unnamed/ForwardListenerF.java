/*
 * Forwards each timeout and each response, exactly as received, to the wrapped response callback
 * passed in with the UserModule. A null wrapped callback is allowed, and events are then silently
 * discarded.
 */
package unnamed;

class ForwardListenerF implements Request.ResponseCallback {
    final UserModule presenter;
    final Request.ResponseCallback listener;

    ForwardListenerF(UserModule userModule, Request.ResponseCallback requestCallback) {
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
    }
}
