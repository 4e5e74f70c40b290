/*
 * Main-thread handling of the bind-phone code reply. After the dialogs close, a successful result
 * stores the returned token on the activity. A failed one clears the count flag and passes the
 * result to the error handler.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.BindMobilePhoneActivity;

class BindMobilePhoneCodeSuccessTask implements Runnable {

    final BindMobilePhoneCodeCallback owner;
    final Response                 resp;

    BindMobilePhoneCodeSuccessTask(final BindMobilePhoneCodeCallback owner, final Response resp) {
        this.owner = owner;
        this.resp = resp;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissAll();
        // The token is read only on success, so a failed body without token data is never
        // dereferenced here.
        if (resp.getBody().result.success) {
            ToastUtils.showToastRes(R.string.send_verifycode_mms_suc);
            BindMobilePhoneActivity.setToken(owner.activity, resp.getBody().userTokenRes.token);
        } else {
            BindMobilePhoneActivity.setCanCountTime(owner.activity, false);
            ResultErrorHandler.handle(this, resp.getBody().result);
        }
    }

}
