/*
 * Handles the reply to the group join request made from CollectClickListener. On success it marks
 * the view collected, shows a toast, adds one to the local member count, records the current user
 * as a member and switches the button to the cancel text. A failed result goes to
 * ResultErrorHandler, and a timeout shows a toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupMember;

import protocol.GroupMemberRoler;

class GroupJoinCallback implements Request.ResponseCallback {

    final CollectClickListener owner;

    GroupJoinCallback(CollectClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            owner.view.isCollected = true;

            ToastUtils.showToastRes(R.string.collect_sound_success);
            // 本地增加
            owner.view.mInfo.setValue("members", owner.view.mInfo.members + 1);
            JGroupMember.info(owner.view.mInfo.gid, AccountApi.getCurrentUid()).setValue("roler", GroupMemberRoler.GroupMemberRoler_Member.getValue());
            owner.view.mCollectBtn.getView().setText(R.string.sound_album_collect_cancel);
        } else {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
       ToastUtils.showToastRes(R.string.discovery_time_out);
    }
    
}
