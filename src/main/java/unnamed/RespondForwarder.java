package unnamed;

import com.duowan.more.module.DThread;

/**
 * Like the threaded forwarder but without an index. Responses also go to handleHotResult on the
 * working thread.
 */
class RespondForwarder implements NetRequest.RequestCallback {
    final ShowController owner;
    final NetRequest.RequestCallback callback;
    final long gid;

    RespondForwarder(ShowController owner, NetRequest.RequestCallback callback, long gid) {
        this.owner = owner;
        this.callback = callback;
        this.gid = gid;
    }

    @Override
    public void onTimeOut(NetResponse response) {
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(NetResponse response) {
        // Queued rather than run, so the wrapped callback may see the response first.
        DThread.post(DThread.RunnableThread.WorkingThread, new RespondForwardTask(this, response));
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
    }
}
