package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoActivity;

public class GiftSendCallback2 implements NetRequest.RequestCallback{
    final UserInfoActivity activity;

    public GiftSendCallback2(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(NetResponse netresponse) {
        // A timeout only shows a toast; no data is refreshed.
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }

    @Override
    public void onRespond(NetResponse netresponse) {
        // On success, refresh the viewed user's tasks and gifts and the current user's info.
        // Failure is silent.
        if(netresponse.getData().result.success) {
            ModuleScopes.userScope.get(UserService.class).fetchUserTasks(UserInfoActivity.getUid(activity), null);
            ToastUtils.showToastRes(R.string.gift_send_success);
            ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
            ShopRequests.loadUserGifts(UserInfoActivity.getUid(activity), null);
        }
    }
}
