/*
 * Response callback that queues a RespondForwardTask on the working thread for each response, then
 * forwards the response to an optional wrapped callback; timeouts are only forwarded.
 */
package unnamed;

import com.duowan.more.module.DThread;

class RespondForwarder implements Request.ResponseCallback {
    final ShowController owner;
    final Request.ResponseCallback callback;
    final long gid;

    RespondForwarder(ShowController owner, Request.ResponseCallback callback, long gid) {
        this.owner = owner;
        this.callback = callback;
        this.gid = gid;
    }

    @Override
    public void onTimeOut(Response response) {
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        // Posting rather than calling means the wrapped callback may run before handleHotResult
        // has processed the response.
        DThread.post(DThread.RunnableThread.WorkingThread, new RespondForwardTask(this, response));
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
    }
}
