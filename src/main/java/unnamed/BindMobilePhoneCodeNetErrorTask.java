/*
 * Main-thread handling of a network failure for the bind-phone code request. Clearing the count
 * flag makes the next countdown step re-enable the button.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.BindMobilePhoneActivity;

class BindMobilePhoneCodeNetErrorTask implements Runnable {

    final BindMobilePhoneCodeCallback owner;

    BindMobilePhoneCodeNetErrorTask(final BindMobilePhoneCodeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.getDialogManager().dismissAll();
        BindMobilePhoneActivity.setCanCountTime(owner.activity, false);
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

}
