/*
 * Task that calls AlbumItem.installClick for the held item when run, so that setup can be deferred
 * by posting the task.
 */
package unnamed;

import com.duowan.more.ui.show.view.AlbumItem;

public class AlbumItemRunnable implements Runnable {

    final AlbumItem item;

    public AlbumItemRunnable(AlbumItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        AlbumItem.installClick(item);
    }
}
