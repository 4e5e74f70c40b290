/*
 * Forwards kick replies to the caller's callback and then handles the result itself: failures go
 * to ResultErrorHandler, and a success lowers the group's stored member count by one.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;


class KickMemberCallback implements Request.ResponseCallback {

    final GroupMemberManager manager;
    final Request.ResponseCallback callback;
    final long groupId;

    KickMemberCallback(GroupMemberManager manager, Request.ResponseCallback callback, long groupId) {
        this.manager = manager;
        this.callback = callback;
        this.groupId = groupId;
    }

    @Override
    public void onTimeOut(Response response) {
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        // The caller is told before the count changes.
        if (callback != null) {
            callback.onRespond(response);
        }

        if (!response.getBody().result.success) {
            ResultErrorHandler.handle(this, response.getBody().result);
        } else {
            JGroupInfo info = JGroupInfo.info(groupId);
            // Clamped at zero, so a count already at 0 stays 0 instead of becoming -1.
            info.setValue("members", Math.max(0, info.members - 1));
        }
    }
}
