/*
 * Main-thread handling of the forgot-password code reply. Dialogs close, and the success flag
 * picks either the sent or the failed toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.ForgetPasswordActivity;

class ForgetPasswordCodeSuccessTask implements Runnable {

    final ForgetPasswordCodeCallback owner;
    final Response                resp;

    ForgetPasswordCodeSuccessTask(final ForgetPasswordCodeCallback owner, final Response resp) {
        this.owner = owner;
        this.resp = resp;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(resp.getBody().result.success ? R.string.send_verifycode_mms_suc
                : R.string.send_verifycode_mms_fail);
        // The token is stored whenever the body carries one, whatever the success flag says, and a
        // missing token object is skipped.
        if (resp.getBody().userTokenRes != null) {
            ForgetPasswordActivity.setToken(owner.activity, resp.getBody().userTokenRes.token);
        }
    }

}
