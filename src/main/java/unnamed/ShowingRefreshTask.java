/*
 * Runnable that, when run, calls clearAll on the showing item's binder; it keeps nothing but a
 * reference to the item.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareShowingItem;

public class ShowingRefreshTask implements Runnable {
    final MainSquareShowingItem showingItem;

    public ShowingRefreshTask(MainSquareShowingItem showingItem) {
        this.showingItem = showingItem;
    }

    @Override
    public void run() {
        MainSquareShowingItem.getBinder(showingItem).clearAll();
    }
}
