/*
 * Handles the reply to a user addition submission. Success shows a toast, dismisses the dialog and
 * finishes its owner activity. Failures go to ResultErrorHandler, and a timeout only shows a
 * toast, leaving the dialog open.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.R;
import com.duowan.more.ui.dialog.UserAdditionDialog;

public class UserAdditionResponseHandler implements Request.ResponseCallback {
    final UserAdditionDialog dialog;

    public UserAdditionResponseHandler(UserAdditionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            ToastUtils.showToastRes(R.string.submit_success);
            dialog.dismiss();
            dialog.getOwnerActivity().finish();
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }
}
