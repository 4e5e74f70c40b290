/*
 * Ends the album list's refresh animation once the first-page request answers or times out,
 * whether or not it succeeded.
 */
package unnamed;

import com.duowan.more.ui.show.ShowAlbumActivity;

public class AlbumRefreshResponseListener implements Request.ResponseCallback {
    final ShowAlbumActivity activity;

    public AlbumRefreshResponseListener(ShowAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        // The list view can be null if the activity's views are not set up, so each call is
        // guarded.
        if (ShowAlbumActivity.accessListView(activity) != null) {
            ShowAlbumActivity.accessListView(activity).onRefreshComplete();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (ShowAlbumActivity.accessListView(activity) != null) {
            ShowAlbumActivity.accessListView(activity).onRefreshComplete();
        }
    }
}
