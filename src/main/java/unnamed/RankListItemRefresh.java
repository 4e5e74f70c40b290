/*
 * Clears all bindings of the rank list item's binder; the stored user record stays in place.
 */
package unnamed;

import com.duowan.more.ui.rank.view.MainRankListItem;

public class RankListItemRefresh implements Runnable {
    final MainRankListItem item;

    public RankListItemRefresh(MainRankListItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        MainRankListItem.getBinder(item).clearAll();
    }
}
