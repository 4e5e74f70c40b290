/*
 * Wraps the caller's callback for a send-red-packet request. It relays timeouts and responses to
 * that callback. On a successful response it deducts the packet's coins from the current user's
 * locally stored balance, and on failure it hands the result to ResultErrorHandler.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserActiveData;

import protocol.RedPacketInfo;

class AddRedPacketCallback implements Request.ResponseCallback {
    final RedPacketManager owner;
    final Request.ResponseCallback callback;
    final RedPacketInfo info;

    AddRedPacketCallback(RedPacketManager owner, Request.ResponseCallback callback, RedPacketInfo info) {
        this.owner = owner;
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onTimeOut(Response res) {
        if (callback != null) {
            callback.onTimeOut(res);
        }
    }

    @Override
    public void onRespond(Response res) {
        // The caller's callback runs before the local balance changes, so it still sees the old
        // coin value.
        if (callback != null) {
            callback.onRespond(res);
        }

        if (res.getBody().result.success) {
            JUserActiveData data = JUserActiveData.info(AccountApi.getCurrentUid());
            // The deduction is skipped when the balance is too low, so it never goes negative:
            // with 100 coins and a 30-coin packet the balance becomes 70, but with 20 coins it
            // stays 20.
            if (data.coins >= info.coins) {
                data.setValue("coins", data.coins - info.coins);
            }
        }

        if (!res.getBody().result.success) {
            ResultErrorHandler.handle(this, res.getBody().result);
        }
    }
}
