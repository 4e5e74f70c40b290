/*
 * Wraps a caller's callback for a message request in group gid: on success it calls the owner's
 * onMessageAdded with gid and message, then it forwards the response.
 */
package unnamed;

class MessageRemovalCallback implements Request.ResponseCallback {
    final ShowController owner;
    final long gid;
    final ChatMessage message;
    final Request.ResponseCallback callback;

    MessageRemovalCallback(ShowController owner, long gid, ChatMessage message, Request.ResponseCallback callback) {
        this.owner = owner;
        this.gid = gid;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            this.owner.onMessageAdded(this.gid, this.message);
        }
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (this.callback != null) {
            // On timeout the wrapped callback receives null, not the timed-out response, so it
            // must not rely on its argument.
            this.callback.onTimeOut(null);
        }
    }
}
