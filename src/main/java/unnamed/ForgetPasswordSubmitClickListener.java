package unnamed;

import android.view.View;

import com.duowan.more.ui.login.ForgetPasswordActivity;

/**
 * Click handler that hands the password reset to the activity's submitReset helper.
 */
public class ForgetPasswordSubmitClickListener implements View.OnClickListener {

    final ForgetPasswordActivity activity;

    public ForgetPasswordSubmitClickListener(final ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ForgetPasswordActivity.accessSubmitReset(activity);
    }

}
