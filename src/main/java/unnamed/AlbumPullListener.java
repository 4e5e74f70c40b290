/*
 * Pull-to-refresh handler for the album list: pulling down reloads the first album page through
 * the activity.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.show.ShowAlbumActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class AlbumPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ShowAlbumActivity activity;

    public AlbumPullListener(ShowAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ShowAlbumActivity.accessRequestFirstPage(activity);
    }

    /**
     * Pulling up does nothing here; further pages come from AlbumListAdapter.loadMore.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }
}
