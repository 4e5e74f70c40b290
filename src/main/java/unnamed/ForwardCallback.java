/*
 * Wraps the caller's callback for requestTopicList and passes each response or timeout straight on
 * to it.
 */
package unnamed;

class ForwardCallback implements Request.ResponseCallback {
    final GroupSongManager owner;
    final Request.ResponseCallback callback;

    ForwardCallback(GroupSongManager owner, Request.ResponseCallback callback1) {
        this.owner = owner;
        this.callback = callback1;
    }

    @Override
    public void onRespond(Response response) {
        // A null callback is allowed; the response is then simply dropped.
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }
}
