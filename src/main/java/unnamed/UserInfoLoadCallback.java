package unnamed;

import com.duowan.more.ui.user.UserInfoActivity;

public class UserInfoLoadCallback implements NetRequest.RequestCallback{

    final UserInfoActivity activity;

    public UserInfoLoadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(NetResponse netresponse) {
        // A timeout is treated the same as a failed lookup.
        UserInfoActivity.showUserNotFound(activity);
    }

    @Override
    public void onRespond(NetResponse netresponse) {
        if(netresponse.getData().result.success) {
            // The uid returned by the server replaces the activity's uid before listeners are
            // bound and the rest loads.
            UserInfoActivity.setUid2(activity, netresponse.getData().userInfoRes.userinfo.uid.longValue());
            UserInfoActivity.bindClickListeners(activity);
            UserInfoActivity.loadUserComplex(activity);
        } else {
            UserInfoActivity.showUserNotFound(activity);
        }
    }
}
