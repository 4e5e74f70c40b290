/*
 * Finishes an activation request on the main thread: always closes the progress dialog, then
 * either reports success and goes to the login screen or hands the failed result to
 * ResultErrorHandler.
 */
package unnamed;

import android.content.Intent;

import com.duowan.more.R;
import com.duowan.more.ui.login.UserLoginActivity;
import com.duowan.more.ui.utils.ActivityResultCode;

import protocol.Result;

class RegisterSuccessRunnable implements Runnable {
    final RegisterRequestCallback owner;
    final Result result;

    RegisterSuccessRunnable(RegisterRequestCallback owner, Result result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissProgressDialog();
        if (result.success) {
            ToastUtils.showToastRes(R.string.register_success);
            // Sets the register-success result code on this activity before navigating away.
            owner.activity.setResult(ActivityResultCode.RESULT_REGISTER_SUCCESS.getCode());
            Intent intent = new Intent(owner.activity, UserLoginActivity.class);
            // The login screen gets the password and phone number as extras, so the registration
            // credentials arrive with it.
            intent.putExtra("register_userinfo_password", owner.password);
            intent.putExtra("register_userinfo_phonenum", owner.phoneNumber);
            ActivityNavigator.navigate(
                    ActivityNavigator.NavigationRequest.create(owner.activity, true, intent, R.anim.right_in, R.anim.left_out));
        } else {
            ResultErrorHandler.handle(owner.activity, result);
        }
    }
}
