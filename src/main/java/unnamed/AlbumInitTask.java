package unnamed;

import com.duowan.more.ui.show.ShowAlbumActivity;

/**
 * Sets up the show album page's list once it runs on the main thread.
 */
public class AlbumInitTask implements Runnable {
    final ShowAlbumActivity activity;

    public AlbumInitTask(ShowAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowAlbumActivity.accessSetupAlbums(activity);
    }
}
