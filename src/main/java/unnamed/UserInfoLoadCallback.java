/*
 * Handles the first lookup of the viewed user. A timeout or an unsuccessful reply shows the
 * user-not-found state. On success it stores the uid from the reply on the activity, then binds
 * the click listeners and loads the full profile, in that order.
 */
package unnamed;

import com.duowan.more.ui.user.UserInfoActivity;

public class UserInfoLoadCallback implements Request.ResponseCallback{

    final UserInfoActivity activity;

    public UserInfoLoadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response netresponse) {
        UserInfoActivity.showUserNotFound(activity);
    }

    @Override
    public void onRespond(Response netresponse) {
        if(netresponse.getBody().result.success) {
            // The uid is unboxed, so a successful reply must carry userinfo with a non-null uid.
            UserInfoActivity.setUid2(activity, netresponse.getBody().userInfoRes.userinfo.uid.longValue());
            UserInfoActivity.bindClickListeners(activity);
            UserInfoActivity.loadUserComplex(activity);
        } else {
            UserInfoActivity.showUserNotFound(activity);
        }
    }
}
