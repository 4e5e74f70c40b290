/*
 * Refreshes the binder of a group search row when run, so the refresh can be posted and done
 * later.
 */
package unnamed;

import com.duowan.more.ui.discovery.view.SearchGroupItemView;

public class SearchGroupRefreshRunnable implements Runnable {
    final SearchGroupItemView view;

    public SearchGroupRefreshRunnable(SearchGroupItemView searchGroupItemView) {
        this.view = searchGroupItemView;
    }

    @Override // java.lang.Runnable
    public void run() {
        SearchGroupItemView.getBinder(this.view).refresh();
    }
}
