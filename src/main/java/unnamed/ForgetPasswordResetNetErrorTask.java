/*
 * Main-thread handling of a network failure during the password reset: every dialog is closed and
 * a network-problem toast is shown.
 */
package unnamed;

import com.duowan.more.R;

class ForgetPasswordResetNetErrorTask implements Runnable {

    final ForgetPasswordResetCallback owner;

    ForgetPasswordResetNetErrorTask(final ForgetPasswordResetCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

}
