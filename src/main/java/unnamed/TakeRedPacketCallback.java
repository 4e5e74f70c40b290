/*
 * Relays a take-red-packet request's timeout and response to the optional caller callback, then
 * sends failed results to ResultErrorHandler.
 */
package unnamed;

class TakeRedPacketCallback implements Request.ResponseCallback {
    final RedPacketManager owner;
    final Request.ResponseCallback callback;

    TakeRedPacketCallback(RedPacketManager owner, Request.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response res) {
        if (callback != null) {
            callback.onTimeOut(res);
        }
    }

    @Override
    public void onRespond(Response res) {
        if (callback != null) {
            callback.onRespond(res);
        }
        // The error handler runs after the caller's callback; successful takes need nothing more
        // here.
        if (!res.getBody().result.success) {
            ResultErrorHandler.handle(this, res.getBody().result);
        }
    }
}
