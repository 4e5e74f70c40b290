package unnamed;

/**
 * Behaves the same as ForwardingCallback: respond and timeout both go unchanged to the optional
 * caller callback.
 */
class ForwardingTimeoutCallback implements ProtoRequest.ResponseCallback {
    final UserModule owner;
    final ProtoRequest.ResponseCallback callback;

    ForwardingTimeoutCallback(UserModule module, ProtoRequest.ResponseCallback cb) {
        owner = module;
        callback = cb;
    }

    @Override
    public void onRespond(Response response) {
        if(callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if(callback != null) {
            callback.onTimeOut(response);
        }
    }
}
