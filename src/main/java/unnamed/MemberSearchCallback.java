/*
 * Forwards member search responses and timeouts from requestMemberSearch unchanged to the caller's
 * callback.
 */
package unnamed;

class MemberSearchCallback implements Request.ResponseCallback {
    final GroupSongManager owner;
    final Request.ResponseCallback callback;

    MemberSearchCallback(GroupSongManager owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response response) {
        // A null callback is allowed; the timeout then goes nowhere.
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
