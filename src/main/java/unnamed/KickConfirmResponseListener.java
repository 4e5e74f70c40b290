/*
 * Handles the answer to a confirmed kick: on success it shows a toast and forwards the response to
 * the caller's callback if one was given.
 */
package unnamed;

import com.duowan.more.R;

class KickConfirmResponseListener implements Request.ResponseCallback {
    final KickConfirmClickListener parent;

    KickConfirmResponseListener(KickConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(Response response) {
        // A failed result produces no toast and the caller's callback is not run.
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.kickoff_success);
            if (parent.callback != null) {
                parent.callback.onRespond(response);
            }
        }
    }

    /**
     * Timeouts show a toast but never reach the caller's callback.
     */
    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.request_timeout);
    }
}
