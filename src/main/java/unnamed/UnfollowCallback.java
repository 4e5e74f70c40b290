/*
 * Response handler for an unfollow request: on success it lowers the user's fans count and the
 * current user's followsNum by one, while timeouts are ignored.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.show.GuestMenuDialog;

class UnfollowCallback implements Request.ResponseCallback {
    final FollowClickListener parent;

    UnfollowCallback(FollowClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            JUserStatData data = JUserStatData.info(GuestMenuDialog.getUid(parent.dialog));
            data.setValue("fans", data.fans - 1);
            ContactStore myStat = DataModules.contactData.get(ContactStore.class);
            // followsNum is clamped so it never drops below 0; e.g. 0 stays 0.
            myStat.setValue("followsNum", Math.max(myStat.followsNum - 1, 0));
        }
    }

    @Override
    public void onTimeOut(Response response) {
        // No impl
    }
}
