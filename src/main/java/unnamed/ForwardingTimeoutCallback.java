/*
 * Response callback that relays responses and timeouts as they are to the wrapped callback. Both
 * events are skipped when that callback is null; the owning module is held but plays no part in
 * either method.
 */
package unnamed;

class ForwardingTimeoutCallback implements Request.ResponseCallback {
    final UserModule owner;
    final Request.ResponseCallback callback;

    ForwardingTimeoutCallback(UserModule module, Request.ResponseCallback cb) {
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
