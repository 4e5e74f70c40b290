/*
 * Main-thread reaction to a failed activation request: closes the registration progress dialog and
 * shows the network-problem toast.
 */
package unnamed;

import com.duowan.more.R;

class RegisterErrorRunnable implements Runnable {
    final RegisterRequestCallback owner;

    RegisterErrorRunnable(RegisterRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
