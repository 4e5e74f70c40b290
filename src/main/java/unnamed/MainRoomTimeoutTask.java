/*
 * Main-thread task that ends the refresh animation after a timeout, unless onDestroy has already
 * nulled the list.
 */
package unnamed;

class MainRoomTimeoutTask implements Runnable {

	final MainRoomRefreshCallback callback;

    MainRoomTimeoutTask(MainRoomRefreshCallback callback) {
        this.callback = callback;
    }

	@Override
    public void run() {
        if (this.callback.fragment.listView != null) {
            this.callback.fragment.listView.onRefreshComplete();
        }
    }
}
