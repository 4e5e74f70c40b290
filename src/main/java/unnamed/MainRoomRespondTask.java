/*
 * Main-thread task that ends the refresh animation after a response, skipping it if onDestroy has
 * already nulled the list.
 */
package unnamed;

class MainRoomRespondTask implements Runnable {

	final MainRoomRefreshCallback callback;

    MainRoomRespondTask(MainRoomRefreshCallback callback) {
        this.callback = callback;
    }

	@Override
    public void run() {
        if (this.callback.fragment.listView != null) {
            this.callback.fragment.listView.onRefreshComplete();
        }
    }
}
