/*
 * Working-thread task that passes the forwarder's gid and index, with the response, to
 * ShowController.handleSearchResult.
 */
package unnamed;

class ThreadedRespondTask implements Runnable {
    final ThreadedRespondForwarder forwarder;
    final Response response;

    ThreadedRespondTask(ThreadedRespondForwarder forwarder, Response response) {
        this.forwarder = forwarder;
        this.response = response;
    }

    @Override
    public void run() {
        this.forwarder.owner.handleSearchResult(this.forwarder.gid, this.forwarder.index, this.response);
    }
}
