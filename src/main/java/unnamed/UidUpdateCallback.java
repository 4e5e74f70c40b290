package unnamed;

import com.duowan.more.module.show.ShowModuleData;

class UidUpdateCallback implements NetRequest.RequestCallback {
    final ShowController owner;
    final long gid;
    final int position;
    final long uid;
    final NetRequest.RequestCallback callback;

    UidUpdateCallback(ShowController owner, long gid, int position, long uid, NetRequest.RequestCallback callback) {
        this.owner = owner;
        this.gid = gid;
        this.position = position;
        this.uid = uid;
        this.callback = callback;
    }

    @Override
    public void onRespond(NetResponse response) {
        if (response.payload.result.success) {
            ShowModuleData.RoleInfo roleInfo = ShowModuleData.getShowInfo(this.gid).list.get(this.position);
            // The uid is stored only on success and only for positions of 35 or more. Lower
            // positions keep their old value.
            if (roleInfo != null && this.position >= 35) {
                roleInfo.setValue("uid", this.uid);
            }
        } else {
            // onRespond never forwards to the wrapped callback in either branch; that callback
            // hears only timeouts.
            ResultErrorHandler.handle(this.owner, response.payload.result);
        }
    }

    @Override
    public void onTimeOut(NetResponse response) {
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }
}
