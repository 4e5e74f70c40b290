/*
 * Stores a polled member count in the group's JGroupInfo "members" value.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import protocol.GroupMemberCountRes;

class MemberCountResponseCallback implements Request.ResponseCallback {
    final MemberCountWatcher owner;

    MemberCountResponseCallback(MemberCountWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            GroupMemberCountRes countRes = response.getBody().groupMemberCountRes;
            // The count is kept only when the response is for this watcher's group and carries a
            // members value. A failed result, a null count body or another gid changes nothing.
            if (countRes != null && countRes.gid.longValue() == this.owner.groupId && countRes.members != null) {
                JGroupInfo.info(this.owner.groupId).setValue("members", countRes.members);
            }
        }
    }

    /**
     * Timeouts are ignored; while the watcher runs, the next 10-second poll sends a fresh request.
     */
    @Override
    public void onTimeOut(Response response) {
    }
}
