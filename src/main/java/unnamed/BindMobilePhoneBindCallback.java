/*
 * Handles the server reply to the phone-binding request, closing every dialog first in each case.
 * A timeout shows a network-problem toast. A success reports an event, refreshes the current
 * user's info and closes the screen. A failure goes to the shared error handler.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.login.BindMobilePhoneActivity;

public class BindMobilePhoneBindCallback implements Request.ResponseCallback {

    final BindMobilePhoneActivity activity;

    public BindMobilePhoneBindCallback(final BindMobilePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response resp) {
        activity.getDialogManager().dismissAll();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response resp) {
        activity.getDialogManager().dismissAll();
        if (resp.getBody().result.success) {
            ToastUtils.showToastRes(R.string.bind_mobile_phone_success);
            StatTracker.reportEvent(activity, AccountApi.getCurrentUid(), "bind_phone_number_success");
            ModuleScopes.userScope.get(UserService.class).getUserInfo(AccountApi.getCurrentUid(), true);
            activity.finish();
        } else {
            ResultErrorHandler.handle(activity, resp.getBody().result);
        }
    }
}
