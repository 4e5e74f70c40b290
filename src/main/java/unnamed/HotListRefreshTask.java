/*
 * Runnable that, when run, calls clearAll on the hot-list item's binder; it keeps nothing but a
 * reference to the item.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareHotListItem;

public class HotListRefreshTask implements Runnable {
    final MainSquareHotListItem hotListItem;

    public HotListRefreshTask(MainSquareHotListItem hotListItem) {
        this.hotListItem = hotListItem;
    }

    @Override
    public void run() {
        MainSquareHotListItem.getBinder(hotListItem).clearAll();
    }
}
