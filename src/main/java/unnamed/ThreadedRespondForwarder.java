/*
 * Like RespondForwarder but also carries an index. Each response queues a ThreadedRespondTask on
 * the working thread and then goes to the optional wrapped callback; timeouts are only forwarded.
 */
package unnamed;

import com.duowan.more.module.DThread;

class ThreadedRespondForwarder implements Request.ResponseCallback {
    final ShowController owner;
    final Request.ResponseCallback callback;
    final long gid;
    final int index;

    ThreadedRespondForwarder(ShowController owner, Request.ResponseCallback callback, long gid, int index) {
        this.owner = owner;
        this.callback = callback;
        this.gid = gid;
        this.index = index;
    }

    @Override
    public void onTimeOut(Response response) {
        if (this.callback != null) {
            this.callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        // The wrapped callback does not wait for the queued handleSearchResult work and may run
        // before it.
        DThread.post(DThread.RunnableThread.WorkingThread, new ThreadedRespondTask(this, response));
        if (this.callback != null) {
            this.callback.onRespond(response);
        }
    }
}
