/*
 * Relays a rank-list request's timeout and response to the optional caller callback. It updates no
 * state itself and does nothing when that callback is null.
 */
package unnamed;

class RankListCallback implements Request.ResponseCallback {
    final RedPacketManager owner;
    final Request.ResponseCallback callback;

    RankListCallback(RedPacketManager owner, Request.ResponseCallback callback) {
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
