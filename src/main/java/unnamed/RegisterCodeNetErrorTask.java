/*
 * Main-thread handling of a network failure for the register code request. Clearing the count flag
 * lets the next countdown step re-enable the button.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.RegisterActivity;

class RegisterCodeNetErrorTask implements Runnable {

    final RegisterCodeCallback owner;

    RegisterCodeNetErrorTask(final RegisterCodeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissAll();
        RegisterActivity.setCanCountTime(owner.activity, false);
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

}
