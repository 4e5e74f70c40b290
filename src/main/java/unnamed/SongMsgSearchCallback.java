/*
 * Forwards the result of the paged song message query in loadSongMessages to the caller's callback
 * without changes.
 */
package unnamed;

class SongMsgSearchCallback implements Request.ResponseCallback {
    final GroupSongManager owner;
    final Request.ResponseCallback callback;

    SongMsgSearchCallback(GroupSongManager owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        // Timeouts get the same null check as responses.
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }
}
