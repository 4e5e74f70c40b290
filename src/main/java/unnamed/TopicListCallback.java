/*
 * Forwards topic page responses and timeouts from requestTopicPage to the caller's callback;
 * merging pages into state happens separately, in onUserSoundAlbumList.
 */
package unnamed;

class TopicListCallback implements Request.ResponseCallback {
    final GroupSongManager owner;
    final Request.ResponseCallback callback;

    TopicListCallback(GroupSongManager owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        // With a null callback nothing is forwarded.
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
