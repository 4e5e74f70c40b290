/*
 * Relays a bless-gift-list request's timeout and response to the optional caller callback. It
 * changes no state itself and does nothing when that callback is null.
 */
package unnamed;

class BlessListCallback implements Request.ResponseCallback{
    final RedPacketManager owner;
    final Request.ResponseCallback callback;

    BlessListCallback(RedPacketManager owner, Request.ResponseCallback callback) {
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
    }
}
