/*
 * Posted by ChatAdapter when its loading row attaches; it reads the adapter's endlessCallback when
 * it runs and asks it to load more, doing nothing if none is set.
 */
package unnamed;

class LoadMoreRunnable implements Runnable {
    final ChatAdapter adapter;

    LoadMoreRunnable(ChatAdapter chatAdapter) {
        adapter = chatAdapter;
    }

    @Override
    public void run() {
        if (adapter.endlessCallback != null) {
            adapter.endlessCallback.loadMore();
        }
    }
}
