/*
 * Handles the result of leaving a group, started from CollectClickListener. On success it clears
 * the collected flag, shows a toast, sets the current user's local role to 0 and restores the
 * collect text on the button. The uid argument is ignored, and a timeout shows a network problem
 * toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupMember;

class GroupQuitCallback implements GroupSearchData.QuitListener{

    final CollectClickListener owner;
    
    GroupQuitCallback(CollectClickListener owner){
        this.owner = owner;
    }
    
    @Override
    public void onQuitResult(long _uid, Response response) {
        if (response.getBody().result.success) {
            owner.view.isCollected = false;

            ToastUtils.showToastRes(R.string.quit_success);
            // 本地移除
            JGroupMember.info(owner.view.mInfo.gid, AccountApi.getCurrentUid()).setValue("roler", 0);
            owner.view.mCollectBtn.getView().setText(R.string.sound_album_collect);
        }
    }

    @Override
    public void onQuitTimeout(long _uid) {
        ToastUtils.showToastRes(R.string.exception_net_problem);        
    }

}
