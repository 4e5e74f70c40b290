/*
 * Handles the reply to a broadcast send. On success it toasts and asks ShowShareHelper for the
 * broadcast times again; on failure or timeout it clears the in-getting flag and shows the error
 * or a timeout toast.
 */
package unnamed;

import com.duowan.more.R;

final class BroadcastRequestListener implements Request.ResponseCallback {
    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.send_success);
            ShowShareHelper.requestBroadcastTimes();
        } else {
            ShowShareHelper.setInGettingBroadcastTimes(false);
            ResultErrorHandler.handle(null, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ShowShareHelper.setInGettingBroadcastTimes(false);
        ToastUtils.showToastRes(R.string.request_timeout);
    }
}
