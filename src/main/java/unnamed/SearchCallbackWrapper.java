/*
 * Passes search responses and timeouts through to an optional callback, so callers of
 * searchMembers may pass null. Each method checks for null on its own.
 */
package unnamed;


class SearchCallbackWrapper implements Request.ResponseCallback {

    final GroupMemberManager manager;
    final Request.ResponseCallback callback;

    SearchCallbackWrapper(GroupMemberManager manager, Request.ResponseCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            callback.onRespond(response);
        }
    }
}
