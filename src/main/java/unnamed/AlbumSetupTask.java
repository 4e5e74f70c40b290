/*
 * Runnable that defers the activity's album setup so it runs whenever the task is posted.
 */
package unnamed;

import com.duowan.more.ui.show.ShowAlbumActivity;

public class AlbumSetupTask implements Runnable {
    final ShowAlbumActivity activity;

    public AlbumSetupTask(ShowAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowAlbumActivity.setupAlbums(activity);
    }
}
