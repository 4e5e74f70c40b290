/*
 * Working-thread task for RespondForwarder: it hands the response, with the forwarder's gid, to
 * ShowController.handleHotResult.
 */
package unnamed;

class RespondForwardTask implements Runnable {
    final RespondForwarder forwarder;
    final Response response;

    RespondForwardTask(RespondForwarder forwarder, Response response) {
        this.forwarder = forwarder;
        this.response = response;
    }

    @Override
    public void run() {
        this.forwarder.owner.handleHotResult(this.forwarder.gid, this.response);
    }
}
