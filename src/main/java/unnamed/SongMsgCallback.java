/*
 * Passes the result of the song message query in requestSongMessages, whether response or timeout,
 * unchanged to the caller's callback.
 */
package unnamed;

class SongMsgCallback implements Request.ResponseCallback {
    final GroupSongManager owner;
    final Request.ResponseCallback callback;

    SongMsgCallback(GroupSongManager owner, Request.ResponseCallback response) {
        this.owner = owner;
        this.callback = response;
    }

    @Override
    public void onRespond(Response response) {
        // With a null callback the response is ignored.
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
