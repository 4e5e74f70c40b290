/*
 * Wraps a caller's callback for a role state change. On success it sets the new state on the role
 * stored under key position in the room for gid. On failure it reports the result through
 * ResultErrorHandler with the owner. In both cases it forwards the response.
 */
package unnamed;

import com.duowan.more.module.show.ShowModuleData;

class RoleStateCallback implements Request.ResponseCallback {
    final ShowController owner;
    final long gid;
    final int position;
    final ShowModuleData.RoleState roleState;
    final Request.ResponseCallback callback;

    RoleStateCallback(ShowController owner, long gid, int position, ShowModuleData.RoleState state, Request.ResponseCallback callback) {
        this.owner = owner;
        this.gid = gid;
        this.position = position;
        this.roleState = state;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.body.result.success) {
            ShowModuleData.RoleInfo roleInfo = ShowModuleData.getShowInfo(this.gid).list.get(this.position);
            // If no role is stored under that key, for example after a list rebuild cleared it,
            // the success changes nothing and only the callback sees it.
            if (roleInfo != null) {
                roleInfo.setValue("state", this.roleState);
            }
        } else {
            ResultErrorHandler.handle(this.owner, response.body.result);
        }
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
