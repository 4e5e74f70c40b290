/*
 * Finishes the delete flow started by ShowImageActionListener. For every reply it first dismisses
 * the progress dialog. It then either shows a success toast and closes the browser, or passes the
 * error result to ResultErrorHandler.
 */
package unnamed;

import com.duowan.more.R;

class ShowImageDeleteCallback implements Request.ResponseCallback {
    final ShowImageActionListener parent;

    ShowImageDeleteCallback(ShowImageActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(Response rsp) {
        parent.parent.browser.getDialogManager().dismissAll();
        if (rsp.getBody().result.success) {
            ToastUtils.showToastRes(R.string.delete_success);
            parent.parent.browser.finish();
        } else {
            ResultErrorHandler.handle(parent.parent.browser, rsp.getBody().result);
        }
    }

    /**
     * Timeouts also dismiss the dialog, so the screen is not left blocked, and then show a timeout
     * toast.
     */
    @Override
    public void onTimeOut(Response rsp) {
        parent.parent.browser.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.request_timeout);
    }
}
