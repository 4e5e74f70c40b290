/*
 * Counts down the register verify-code button. Each run on a live activity disables the button,
 * shows its label with the seconds left and starts the next step with cd minus one.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.RegisterActivity;

public class RegisterCountdownTask implements Runnable {

    final RegisterActivity activity;
    final int              cd;

    public RegisterCountdownTask(final RegisterActivity activity, final int cd) {
        this.activity = activity;
        this.cd = cd;
    }

    @Override
    public void run() {
        if (RegisterActivity.isActivityLive(activity)) {
            // Either a negative count or a cleared count flag ends it. For example, starting at 2
            // shows :2, :1 and :0, then the run with -1 restores the button.
            if (cd < 0 || !RegisterActivity.isCanCountTime(activity)) {
                RegisterActivity.getVerifyCodeButton(activity).setEnabled(true);
                RegisterActivity.getVerifyCodeButton(activity).setText(R.string.get_verify_code);
            } else {
                RegisterActivity.getVerifyCodeButton(activity).setEnabled(false);
                RegisterActivity.getVerifyCodeButton(activity).setText(
                        activity.getString(R.string.tips_getting_verify_code) + ":" + cd);
                RegisterActivity.invokeStartCountdown(activity, cd - 1);
            }
        }
    }

}
