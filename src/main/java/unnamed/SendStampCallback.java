package unnamed;

import com.duowan.more.R;

class SendStampCallback implements NetRequest.RequestCallback {
    final GiftStampPanel owner;

    SendStampCallback(GiftStampPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onRespond(NetResponse response) {
        if (owner.callback != null) {
            owner.callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(NetResponse response) {
        ToastUtils.showToastRes(R.string.exception_net_problem);
        if (owner.callback != null) {
            owner.callback.onTimeOut(response);
        }
    }
}
