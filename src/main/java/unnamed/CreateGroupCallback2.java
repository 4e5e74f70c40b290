/*
 * Wraps the caller's callback for a group create request. Timeouts are logged and forwarded. A
 * reply is forwarded first and only then checked for failure.
 */
package unnamed;

import protocol.GroupInfo;
import protocol.GroupType;

class CreateGroupCallback2 implements Request.ResponseCallback {
    final Request.ResponseCallback callback;
    final GroupInfo info;
    final GroupManager manager;

    CreateGroupCallback2(GroupManager manager, Request.ResponseCallback responseCallback, GroupInfo groupInfo) {
        this.manager = manager;
        this.callback = responseCallback;
        this.info = groupInfo;
    }

    @Override
    public void onTimeOut(Response response) {
        AppLogger.logError(this, "time out to create group");
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
        // Failed creates of family-type groups are not passed to ResultErrorHandler, so the
        // caller's callback is their only report.
        if (this.info.gtype != GroupType.GroupTypeFamily && !response.getBody().result.success) {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }
}
