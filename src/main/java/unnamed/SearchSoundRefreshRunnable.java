/*
 * Refreshes the binder of a sound search row when run, so the refresh can be posted and done
 * later.
 */
package unnamed;

import com.duowan.more.ui.discovery.view.SearchSoundListItemView;

public class SearchSoundRefreshRunnable implements Runnable {
    final SearchSoundListItemView view;

    public SearchSoundRefreshRunnable(SearchSoundListItemView searchSoundListItemView) {
        this.view = searchSoundListItemView;
    }

    @Override // java.lang.Runnable
    public void run() {
        SearchSoundListItemView.getBinder(this.view).refresh();
    }
}
