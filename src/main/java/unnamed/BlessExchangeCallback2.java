/*
 * Wraps the caller's callback for a bless-gift exchange of one item id. After relaying the
 * response, a success decrements that gift's remaining count and re-requests the user's red packet
 * statistics. A failure goes to ResultErrorHandler instead.
 */
package unnamed;

class BlessExchangeCallback2 implements Request.ResponseCallback {
    final RedPacketManager owner;
    final Request.ResponseCallback callback;
    final int itemId;

    BlessExchangeCallback2(RedPacketManager owner, Request.ResponseCallback callback, int itemId) {
        this.owner = owner;
        this.callback = callback;
        this.itemId = itemId;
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
        if (!res.getBody().result.success) {
            ResultErrorHandler.handle(this, res.getBody().result);
        } else {
            BlessGiftItem item = BlessGiftItem.get(itemId);
            // The count is clamped at zero, so a gift whose left is already 0 stays 0 rather than
            // becoming -1.
            item.setValue("left", Math.max(0, item.left - 1));
            // A null callback is passed because this refresh is internal; no caller waits on it.
            owner.requestBlessList(null);
        }
    }
}
