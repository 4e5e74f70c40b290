package unnamed;

/**
 * Runs on the working thread and hands the forwarder's gid, index and response to
 * handleSearchResult.
 */
class ThreadedRespondTask implements Runnable {
    final ThreadedRespondForwarder forwarder;
    final NetResponse response;

    ThreadedRespondTask(ThreadedRespondForwarder forwarder, NetResponse response) {
        this.forwarder = forwarder;
        this.response = response;
    }

    @Override
    public void run() {
        this.forwarder.owner.handleSearchResult(this.forwarder.gid, this.forwarder.index, this.response);
    }
}
