/*
 * Main-thread handler for the reply that MainThreadDispatchCallback posts. It closes the progress
 * dialog. If the reply succeeded, it shows the unfollow toast and lowers both cached counters by
 * one, the reverse of the increments in FollowCallback2.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.user.UserInfoActivity;

class UnfollowSuccessRunnable implements Runnable{

    final MainThreadDispatchCallback parent;
    final Response result;
    UnfollowSuccessRunnable(MainThreadDispatchCallback parent, Response result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        this.parent.activity.getDialogManager().dismissProgressDialog();
        if(this.result.getBody().result.success) {
            ToastUtils.showToastRes(R.string.remove_follow_success);
            JUserStatData data = JUserStatData.info(UserInfoActivity.getUid(parent.activity));
            // The viewed user loses one fan, so 11 becomes 10.
            data.setValue("fans", data.fans - 1);
            ContactStore userstoredata = DataModules.contactData.get(ContactStore.class);
            // The contact store's follows count also goes down by one.
            userstoredata.setValue("followsNum", userstoredata.followsNum - 1);
        }
    }
}
