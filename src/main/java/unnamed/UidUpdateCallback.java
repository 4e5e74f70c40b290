package unnamed;

import com.duowan.more.module.show.ShowModuleData;

class UidUpdateCallback implements Request.ResponseCallback {
    final ShowController owner;
    final long gid;
    final int role;
    final long uid;
    final Request.ResponseCallback callback;

    UidUpdateCallback(ShowController owner, long gid, int role, long uid, Request.ResponseCallback callback) {
        this.owner = owner;
        this.gid = gid;
        this.role = role;
        this.uid = uid;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        if (response.body.result.success) {
            ShowModuleData.RoleInfo roleInfo = ShowModuleData.getShowInfo(this.gid).list.get(this.role);
            // The uid is stored only on success and only for roles of 35 or more. Lower
            // roles keep their old value.
            if (roleInfo != null && this.role >= 35) {
                roleInfo.setValue("uid", this.uid);
            }
        } else {
            // onRespond forwards to the wrapped callback in either branch.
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
