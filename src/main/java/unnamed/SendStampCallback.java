/*
 * Response handler for a stamp donation: each response goes to the panel's send listener if one is
 * still set, and a timeout shows a network-problem toast first.
 */
package unnamed;

import com.duowan.more.R;

class SendStampCallback implements Request.ResponseCallback {
    final GiftStampPanel owner;

    SendStampCallback(GiftStampPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onRespond(Response response) {
        if (owner.callback != null) {
            owner.callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
        if (owner.callback != null) {
            owner.callback.onTimeOut(response);
        }
    }
}
