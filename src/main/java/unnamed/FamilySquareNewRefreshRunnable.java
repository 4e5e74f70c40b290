/*
 * Main-thread task that ends the new family list's refresh indicator after a reply, and skips this
 * if the fragment's list view has already been released.
 */
package unnamed;

class FamilySquareNewRefreshRunnable implements Runnable {

    final FamilySquareNewRequestCallback callback;

    FamilySquareNewRefreshRunnable(FamilySquareNewRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.fragment.listView != null) {
            callback.fragment.listView.onRefreshComplete();
        }
    }

}
