/*
 * Response callback that handles a successful group-info reply about a show-type group. It caches
 * the group and records its gid as the current user's show id if none is set yet. The wrapped
 * callback then gets every response and every timeout, whether or not that step ran.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import protocol.GroupInfo;
import protocol.GroupType;

class GroupInfoCallback2 implements Request.ResponseCallback {

    final ShowController groupHolder;
    final Request.ResponseCallback callback;

    GroupInfoCallback2(ShowController groupHolder, Request.ResponseCallback callback) {
        this.groupHolder = groupHolder;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response resp) {
        if(resp.getBody().result.success) {
            GroupInfo newInfo = resp.getBody().groupInfo;
            if(newInfo.gtype.compareTo(GroupType.GroupTypeShow) == 0) {
                // save showid
                JGroupInfo.info(newInfo);
                JUserInfo myInfo = UserLocationHelper.getCurrentUser();
                // A zero showid counts as unset, so an existing show id is never overwritten, and
                // the user record is saved only when it changes.
                if(myInfo.showid == 0) {
                    myInfo.setValue("showid", newInfo.gid);
                    JUserInfo.save(myInfo);
                }
            }
        }
        if(callback != null) callback.onRespond(resp);
    }

    @Override
    public void onTimeOut(Response resp) {
        if(callback != null) callback.onTimeOut(resp);
    }
}
