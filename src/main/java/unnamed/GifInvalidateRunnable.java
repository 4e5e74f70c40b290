/*
 * Main-thread step posted by GifDecodeTask that invalidates the task's view, so it redraws with
 * whatever movie was decoded.
 */
package unnamed;

class GifInvalidateRunnable implements Runnable {
    final GifDecodeTask task;

    GifInvalidateRunnable(GifDecodeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.view.invalidate();
    }
}
