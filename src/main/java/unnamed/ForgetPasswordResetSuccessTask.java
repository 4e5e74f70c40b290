/*
 * Main-thread handling of the password-reset result. After the dialogs close, success shows a
 * confirmation toast and closes the screen. Failure goes to the shared error handler and the
 * screen stays open.
 */
package unnamed;

import com.duowan.more.R;

import protocol.Result;

class ForgetPasswordResetSuccessTask implements Runnable {

    final ForgetPasswordResetCallback owner;
    final Result                      result;

    ForgetPasswordResetSuccessTask(final ForgetPasswordResetCallback owner, final Result result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissAll();
        if (result.success) {
            ToastUtils.showToastRes(R.string.reset_password_success);
            owner.activity.finish();
        } else {
            ResultErrorHandler.handle(owner.activity, result);
        }
    }

}
