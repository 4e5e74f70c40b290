package unnamed;

import android.view.View;

import com.duowan.more.ui.login.ForgetPasswordActivity;

/**
 * Click handler that asks the activity to request a verification code for the reset.
 */
public class ForgetPasswordGetCodeClickListener implements View.OnClickListener {

    final ForgetPasswordActivity activity;

    public ForgetPasswordGetCodeClickListener(final ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ForgetPasswordActivity.accessRequestVerifyCode(activity);
    }

}
