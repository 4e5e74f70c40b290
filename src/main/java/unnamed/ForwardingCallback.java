/*
 * Response callback that passes timeouts and responses unchanged to a wrapped callback. When the
 * wrapped callback is null, both events are ignored; the owner module is only stored.
 */
package unnamed;

class ForwardingCallback implements Request.ResponseCallback {
    final UserModule owner;
    final Request.ResponseCallback callback;

    ForwardingCallback(UserModule module, Request.ResponseCallback cb) {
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
