/*
 * Handles the newbie-task check made before a show is created from the user info screen. A
 * timeout, or a reply without a check result, closes the progress dialog and shows a network
 * toast. If all tasks are fetched, it goes on to createShow with the stored user info. Otherwise
 * it closes the dialog and shows the newbie task dialog.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.user.UserInfoActivity;

public class NewbieTaskCallback implements Request.ResponseCallback{
    final UserInfoActivity activity;
    final JUserInfo info;

    public NewbieTaskCallback(UserInfoActivity activity, JUserInfo juserinfo) {
        this.activity = activity;
        info = juserinfo;
    }

    @Override
    public void onTimeOut(Response netresponse) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response netresponse) {
        if(netresponse.getBody().userNewbieTaskCheckRes == null) {
            activity.getDialogManager().dismissProgressDialog();
            ToastUtils.showToastRes(R.string.exception_net_problem);
        } else if(netresponse.getBody().userNewbieTaskCheckRes.allfetched) {
            // This path does not close the progress dialog.
            UserInfoActivity.createShow(activity, info);
        } else {
            activity.getDialogManager().dismissProgressDialog();
            UserInfoActivity.showNewbieTaskDialog(activity);
        }
    }
}
