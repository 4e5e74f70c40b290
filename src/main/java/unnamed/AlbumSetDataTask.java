/*
 * Runnable that hands a fetched album list to the activity's adapter, skipping the update when the
 * adapter does not exist yet.
 */
package unnamed;

import com.duowan.more.ui.show.ShowAlbumActivity;

import java.util.List;

public class AlbumSetDataTask implements Runnable {
    final ShowAlbumActivity activity;
    final List albums;

    public AlbumSetDataTask(ShowAlbumActivity activity, List albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public void run() {
        // The list is raw-typed and passed through as is; the adapter expects each element to be a
        // List of ChatMessage.
        if (ShowAlbumActivity.accessAdapter(activity) != null) ShowAlbumActivity.accessAdapter(activity).setDatas(albums);
    }
}
