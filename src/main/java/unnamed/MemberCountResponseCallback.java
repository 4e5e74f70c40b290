package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import protocol.GroupMemberCountRes;

class MemberCountResponseCallback implements NetRequest.RequestCallback {
    final MemberCountWatcher owner;

    MemberCountResponseCallback(MemberCountWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onRespond(NetResponse response) {
        if (response.getPayload().result.success) {
            GroupMemberCountRes countRes = response.getPayload().groupMemberCountRes;
            // Stored only for a successful response with a member count for this watcher's group.
            // Failures and timeouts change nothing until the next poll.
            if (countRes != null && countRes.gid.longValue() == this.owner.groupId && countRes.members != null) {
                JGroupInfo.info(this.owner.groupId).setValue("members", countRes.members);
            }
        }
    }

    @Override
    public void onTimeOut(NetResponse response) {
    }
}
