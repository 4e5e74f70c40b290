/*
 * Delayed check posted by EndlessLoadingAdapter. It calls loadMore only while the footer is
 * attached, more data exists and the footer sits within its parent's bounds.
 */
package unnamed;

import android.view.ViewGroup;

class LoadMoreTask2 implements Runnable {

    final EndlessLoadingAdapter adapter;

    LoadMoreTask2(EndlessLoadingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // load more only while the loading view lies fully inside its parent
        if (adapter.loadingView != null && adapter.loadingView.getParent() != null && adapter.hasMore()) {
            ViewGroup parent = (ViewGroup) adapter.loadingView.getParent();
            // The top must be strictly positive, so a footer whose top is exactly 0 does not
            // trigger a load.
            if (adapter.loadingView.getTop() > 0 && adapter.loadingView.getBottom() <= parent.getHeight())
                adapter.loadMore();
        }
    }
}
