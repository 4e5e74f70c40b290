package unnamed;

import unnamed.NetRequest.RequestCallback;

/**
 * Forwards replies and timeouts to an optional callback. With a null callback both become no-ops,
 * so callers may pass null.
 */
class RequestCallbackWrapper implements RequestCallback {

    final GroupMemberManager manager;
    final RequestCallback callback;

    RequestCallbackWrapper(GroupMemberManager manager, RequestCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onRespond(NetResponse response) {
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(NetResponse response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }
}
