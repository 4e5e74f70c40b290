/*
 * Response handler for a follow request: on success it raises the followed user's fans count and
 * the current user's followsNum by one in their data tables, while timeouts are ignored.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.show.GuestMenuDialog;

class FollowCallback implements Request.ResponseCallback {
    final FollowClickListener parent;

    FollowCallback(FollowClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            JUserStatData data = JUserStatData.info(GuestMenuDialog.getUid(parent.dialog));
            data.setValue("fans", data.fans + 1);
            ContactStore myStat = DataModules.contactData.get(ContactStore.class);
            myStat.setValue("followsNum", myStat.followsNum + 1);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        // No impl
    }
}
