/*
 * Main-thread handling of a network failure for the forgot-password code request: every dialog is
 * closed, then a network-problem toast is shown.
 */
package unnamed;

import com.duowan.more.R;

class ForgetPasswordCodeNetErrorTask implements Runnable {

    final ForgetPasswordCodeCallback owner;

    ForgetPasswordCodeNetErrorTask(final ForgetPasswordCodeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

}
