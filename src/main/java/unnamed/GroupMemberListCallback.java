/*
 * Wraps a caller's response callback for the member-role list request of group gid. On success the
 * list goes to a GroupMemberListUpdateTask on main handler queue 2. On failure the result goes to
 * ResultErrorHandler. Either way the wrapped callback then gets the response.
 */
package unnamed;

import protocol.GroupMemberRolerListRes;

class GroupMemberListCallback implements Request.ResponseCallback {
    final ShowController owner;
    final long gid;
    final Request.ResponseCallback callback;

    GroupMemberListCallback(ShowController owner, long gid, Request.ResponseCallback callback) {
        this.owner = owner;
        this.gid = gid;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.body.result.success) {
            GroupMemberRolerListRes listResponse = response.body.groupMemberRolerListRes;
            MainHandler.getInstance().post(2, new GroupMemberListUpdateTask(this, listResponse));
        } else {
            ResultErrorHandler.handle(this, response.body.result);
        }
        // The wrapped callback runs at once, so it can see the response before the posted task has
        // rebuilt the role list.
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }
}
