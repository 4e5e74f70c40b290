/*
 * Handles the reply to sending a gift from the user info screen. A timeout only shows a toast, and
 * neither path touches a progress dialog. On success it fetches again the viewed user's tasks, the
 * current account's user info and the viewed user's gifts, so the screen shows the gift that was
 * sent.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoActivity;

public class GiftSendCallback2 implements Request.ResponseCallback{
    final UserInfoActivity activity;

    public GiftSendCallback2(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response netresponse) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }

    @Override
    public void onRespond(Response netresponse) {
        if(netresponse.getBody().result.success) {
            ModuleScopes.userScope.get(UserService.class).fetchUserTasks(UserInfoActivity.getUid(activity), null);
            ToastUtils.showToastRes(R.string.gift_send_success);
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
            ShopRequests.loadUserGifts(UserInfoActivity.getUid(activity), null);
        }
    }
}
