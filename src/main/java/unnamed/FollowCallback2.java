/*
 * Handles the reply to a follow request from the user info screen. Both outcomes close the
 * progress dialog, and a timeout shows a network problem toast. A successful reply shows a success
 * toast and changes two cached counters in place instead of fetching them again.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.user.UserInfoActivity;

public class FollowCallback2 implements Request.ResponseCallback{
    final UserInfoActivity activity;

    public FollowCallback2(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response netresponse) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response netresponse) {
        activity.getDialogManager().dismissProgressDialog();
        if(netresponse.getBody().result.success) {
            ToastUtils.showToastRes(R.string.follow_success);
            JUserStatData data = JUserStatData.info(UserInfoActivity.getUid(activity));
            // The viewed user gains one fan, so 10 becomes 11, written under the key "fans".
            data.setValue("fans", data.fans + 1);
            ContactStore userstoredata = DataModules.contactData.get(ContactStore.class);
            // The contact store's follows count also goes up by one, for example from 3 to 4.
            userstoredata.setValue("followsNum", userstoredata.followsNum + 1);
        }
    }
}
