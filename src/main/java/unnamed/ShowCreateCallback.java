/*
 * Handles the reply to creating a show. Every path closes the progress dialog. On success it shows
 * a toast, opens the show for the group id in the reply and reloads the user info. A failed reply
 * or a timeout shows the failure toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserInfoActivity;

public class ShowCreateCallback implements Request.ResponseCallback{
    final UserInfoActivity activity;

    public ShowCreateCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response netresponse) {
        activity.getDialogManager().dismissProgressDialog();
        if(netresponse.getBody().result.success) {
            ToastUtils.showToastRes(R.string.show_create_success);
            // gid is unboxed, so a successful reply must carry groupInfo with a non-null gid.
            ShowActions.show(activity, netresponse.getBody().groupInfo.gid.longValue());
            UserInfoActivity.reloadUserInfo(activity);
        } else {
            ToastUtils.showToastRes(R.string.show_create_failed);
        }
    }

    @Override
    public void onTimeOut(Response netresponse) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.show_create_failed);
    }
}
