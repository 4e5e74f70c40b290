package unnamed;

import unnamed.NetRequest.RequestCallback;

/**
 * Only forwards to an optional callback. The page itself is stored by
 * onSearchGroupMemberListResult, which handles the same reply.
 */
class SearchCallbackWrapper implements RequestCallback {

    final GroupMemberManager manager;
    final RequestCallback callback;

    SearchCallbackWrapper(GroupMemberManager manager, RequestCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(NetResponse response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(NetResponse response) {
        if (callback != null) {
            callback.onRespond(response);
        }
    }
}
