package unnamed;

import com.duowan.more.R;

class ShowImageDeleteCallback implements NetRequest.RequestCallback {
    final ShowImageActionListener parent;

    ShowImageDeleteCallback(ShowImageActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(NetResponse rsp) {
        parent.parent.browser.getDialogManager().dismissAll();
        if (rsp.getMessage().result.success) {
            ToastUtils.showToastRes(R.string.delete_success);
            // On success the browser closes, since the item it showed is gone.
            parent.parent.browser.finish();
        } else {
            ResultErrorHandler.handle(parent.parent.browser, rsp.getMessage().result);
        }
    }

    @Override
    public void onTimeOut(NetResponse rsp) {
        parent.parent.browser.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.request_timeout);
    }
}
