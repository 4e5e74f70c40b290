/*
 * Main-handler task that reports the presenter's group as backgrounded to the host, if one is set,
 * then starts its view if the view still exists.
 */
package unnamed;

class ShowStartTask implements Runnable {
    final ShowChatPresenterBase mode;

    ShowStartTask(ShowChatPresenterBase mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode.host != null) {
            mode.host.onBackground(mode.groupId);
        }
        if (mode.viewRef != null && mode.viewRef.get() != null) {
            mode.viewRef.get().onStart();
        }
    }
}
