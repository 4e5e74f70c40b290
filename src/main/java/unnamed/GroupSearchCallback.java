/*
 * Passes a group search's timeout or response on to the caller's callback when one was given, and
 * does nothing when that callback is null.
 */
package unnamed;

class GroupSearchCallback implements Request.ResponseCallback {
    final GroupListManager owner;
    final Request.ResponseCallback callback;

    GroupSearchCallback(GroupListManager owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response res) {
        if (callback != null)
            callback.onTimeOut(res);
    }

    @Override
    public void onRespond(Response res) {
        if (callback != null)
            callback.onRespond(res);
    }
}
