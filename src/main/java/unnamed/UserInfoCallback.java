/*
 * Response callback that lets the owning module process the response through
 * handleUserImageOpResult before forwarding it to the wrapped callback. Timeouts are only
 * forwarded, and a null wrapped callback is skipped.
 */
package unnamed;

class UserInfoCallback implements Request.ResponseCallback {
    final UserModule owner;
    final Request.ResponseCallback callback;

    UserInfoCallback(UserModule module, Request.ResponseCallback cb) {
        owner = module;
        callback = cb;
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) callback.onTimeOut(response);
    }

    @Override
    public void onRespond(Response response) {
        owner.handleUserImageOpResult(response);
        if (callback != null) callback.onRespond(response);
    }
}
