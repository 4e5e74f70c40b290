/*
 * Adapts an ApplyListener to a plain ResponseCallback. On a reply it enters the group hall if the
 * apply worked, then forwards the reply to the wrapped callback.
 */
package unnamed;

import protocol.ErrCode;

class ApplyListenerAdapter implements GroupSearchData.ApplyListener {
    final Request.ResponseCallback callback;
    final GroupManager manager;

    ApplyListenerAdapter(GroupManager manager, Request.ResponseCallback responseCallback) {
        this.manager = manager;
        this.callback = responseCallback;
    }

    @Override
    public void onApplyRespond(long gid, Response response) {
        // An already-a-member error is treated like success, so the hall is still entered.
        if (response.getBody().result.success || response.getBody().result.code.compareTo(ErrCode.GroupMemberAlready) == 0) {
            this.manager.onEnterHall(gid);
        }
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
    }

    @Override
    public void onApplyTimeout(long gid) {
        if (this.callback != null) {
            // A timeout has no response, so the callback gets null.
            this.callback.onTimeOut(null);
        }
    }
}
