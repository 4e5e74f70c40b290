/*
 * Counts down the forgot-password verify-code button. Each run on a live activity disables the
 * button, shows its label with the seconds left and asks for the next step with cd minus one.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.ForgetPasswordActivity;

public class ForgetPasswordCountdownTask implements Runnable {

    final ForgetPasswordActivity activity;
    final int                    cd;

    public ForgetPasswordCountdownTask(final ForgetPasswordActivity activity, final int cd) {
        this.activity = activity;
        this.cd = cd;
    }

    @Override
    public void run() {
        if (ForgetPasswordActivity.isActivityLive(activity)) {
            // Only a negative count ends this countdown. For example, starting at 1 shows :1 and
            // :0, then the run with -1 re-enables the button with its normal text.
            if (cd < 0) {
                ForgetPasswordActivity.getVerifyCodeBtn(activity).setEnabled(true);
                ForgetPasswordActivity.getVerifyCodeBtn(activity).setText(R.string.get_verify_code);
            } else {
                ForgetPasswordActivity.getVerifyCodeBtn(activity).setEnabled(false);
                ForgetPasswordActivity.getVerifyCodeBtn(activity).setText(
                        activity.getString(R.string.tips_getting_verify_code) + ":" + cd);
                ForgetPasswordActivity.accessScheduleTick(activity, cd - 1);
            }
        }
    }

}
