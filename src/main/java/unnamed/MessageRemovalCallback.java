package unnamed;

class MessageRemovalCallback implements NetRequest.RequestCallback {
    final ShowController owner;
    final long gid;
    final ChatMessage message;
    final NetRequest.RequestCallback callback;

    MessageRemovalCallback(ShowController owner, long gid, ChatMessage message, NetRequest.RequestCallback callback) {
        this.owner = owner;
        this.gid = gid;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onRespond(NetResponse response) {
        // The owner learns of the message only on success. The wrapped callback hears every
        // response either way.
        if (response.getPayload().result.success) {
            this.owner.onMessageAdded(this.gid, this.message);
        }
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(NetResponse response) {
        if (this.callback != null) {
            // The timeout response is not passed on; the wrapped callback receives null.
            this.callback.onTimeOut(null);
        }
    }
}
