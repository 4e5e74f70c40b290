/*
 * Runnable that tells the callback fragment's list view its refresh is complete, doing nothing
 * while listView is null.
 */
package unnamed;

class FamilySquareRepuRefreshRunnable implements Runnable {

    final FamilySquareRepuRequestCallback callback;

    FamilySquareRepuRefreshRunnable(FamilySquareRepuRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.fragment.listView != null) {
            callback.fragment.listView.onRefreshComplete();
        }
    }

}
