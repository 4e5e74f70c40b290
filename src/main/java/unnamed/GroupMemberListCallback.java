package unnamed;

import protocol.GroupMemberRolerListRes;

class GroupMemberListCallback implements NetRequest.RequestCallback {
    final ShowController owner;
    final long gid;
    final NetRequest.RequestCallback callback;

    GroupMemberListCallback(ShowController owner, long gid, NetRequest.RequestCallback callback) {
        this.owner = owner;
        this.gid = gid;
        this.callback = callback;
    }

    @Override
    public void onRespond(NetResponse response) {
        if (response.payload.result.success) {
            GroupMemberRolerListRes listResponse = response.payload.groupMemberRolerListRes;
            // The role list is rebuilt by a posted task, so the wrapped callback below runs before
            // the list changes.
            MainHandler.getInstance().post(2, new GroupMemberListUpdateTask(this, listResponse));
        } else {
            // Failures go to the shared error handler with this callback as context. Timeouts
            // reach only the wrapped callback.
            ResultErrorHandler.handle(this, response.payload.result);
        }
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(NetResponse response) {
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }
}
