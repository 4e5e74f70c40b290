/*
 * Counts down the bind-phone verify-code button, one step per run. Each run disables the button,
 * shows its label with the seconds left, and asks the activity to run the next step with cd minus
 * one.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.BindMobilePhoneActivity;

public class BindMobileCountdownTask implements Runnable {

    final BindMobilePhoneActivity activity;
    final int                     cd;

    public BindMobileCountdownTask(final BindMobilePhoneActivity activity, final int cd) {
        this.activity = activity;
        this.cd = cd;
    }

    @Override
    public void run() {
        // A dead activity ends the chain, since no further step is requested.
        if (BindMobilePhoneActivity.isActivityLive(activity)) {
            // Example: starting at 2, the button shows :2, :1 and :0, and the run with -1 restores
            // it. Clearing the count flag ends the countdown early.
            if (cd < 0 || !BindMobilePhoneActivity.canCountTime(activity)) {
                BindMobilePhoneActivity.getVerifyCodeBtn(activity).setEnabled(true);
                BindMobilePhoneActivity.getVerifyCodeBtn(activity).setText(R.string.get_verify_code);
            } else {
                BindMobilePhoneActivity.getVerifyCodeBtn(activity).setEnabled(false);
                BindMobilePhoneActivity.getVerifyCodeBtn(activity).setText(
                        activity.getString(R.string.tips_getting_verify_code) + ":" + cd);
                BindMobilePhoneActivity.accessScheduleTick(activity, cd - 1);
            }
        }
    }

}
