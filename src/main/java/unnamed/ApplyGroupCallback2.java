/*
 * Handles the reply to a group apply request that GroupManager.addMember sent for one group id. A
 * successful reply that carries group info is saved through the manager, and the optional
 * ApplyListener is told of the outcome. GroupState's apply tick then records when the reply came.
 * A timeout resets that tick to zero instead.
 */
package unnamed;

import protocol.ErrCode;

class ApplyGroupCallback2 implements Request.ResponseCallback {
    final GroupSearchData.ApplyListener applyListener;
    final Long groupId;
    final GroupManager manager;

    ApplyGroupCallback2(GroupManager manager, GroupSearchData.ApplyListener applyListener, Long l) {
        this.manager = manager;
        this.applyListener = applyListener;
        this.groupId = l;
    }

    @Override
    public void onTimeOut(Response response) {
        AppLogger.logError(this, "time out to apply group");
        if (this.applyListener != null) {
            this.applyListener.onApplyTimeout(this.groupId.longValue());
        }
        GroupState.setApplyTick(this.groupId.longValue(), 0L);
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success && response.getBody().groupInfo != null) {
            this.manager.saveGroupInfo(response.getBody().groupInfo);
        }
        if (this.applyListener != null) {
            this.applyListener.onApplyRespond(this.groupId.longValue(), response);
        }
        GroupState.setApplyTick(this.groupId.longValue(), System.currentTimeMillis());
        // Password-required failures skip the shared error handler, so the listener, which already
        // got the response, is their only report.
        if (!(response.getBody().result.success || response.getBody().result.code == ErrCode.GroupPasswordRequired)) {
            ResultErrorHandler.handle(this, response.getBody().result);
        }
    }
}
