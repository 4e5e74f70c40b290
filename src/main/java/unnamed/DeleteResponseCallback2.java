/*
 * Handles the reply to a delete request made from a chat presenter. Both outcomes close the
 * progress dialog first, then either show a toast or pass a failed result to the shared error
 * handler.
 */
package unnamed;

import com.duowan.more.R;

class DeleteResponseCallback2 implements Request.ResponseCallback {
    final ShowChatPresenterBase mode;

    DeleteResponseCallback2(ShowChatPresenterBase mode) {
        this.mode = mode;
    }

    @Override
    public void onRespond(Response response) {
        mode.activityRef.get().dialogManager().dismissProgressDialog();
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.delete_success);
        } else {
            ResultErrorHandler.handle(mode, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response request) {
        mode.activityRef.get().dialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.request_timeout);
    }
}
