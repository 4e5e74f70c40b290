/*
 * Main-handler task that calls the normal mode's releaseViews.
 */
package unnamed;

class NotifyChatReadyTask implements Runnable {
    final NormalMode mode;

    NotifyChatReadyTask(NormalMode mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        mode.releaseViews();
    }
}
