package unnamed;

/**
 * Passes both outcomes straight to the caller's callback, which may be null; module state isn't
 * touched.
 */
class ForwardingCallback implements ProtoRequest.ResponseCallback {
    final UserModule owner;
    final ProtoRequest.ResponseCallback callback;

    ForwardingCallback(UserModule module, ProtoRequest.ResponseCallback cb) {
        owner = module;
        callback = cb;
    }

    @Override
    public void onTimeOut(Response response) {
        if(callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if(callback != null) {
            callback.onRespond(response);
        }
    }
}
