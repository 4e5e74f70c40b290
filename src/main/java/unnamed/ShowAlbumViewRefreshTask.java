/*
 * Runnable that calls ShowAlbumView.bindAlbumWatcher on its view when run.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowAlbumView;

public class ShowAlbumViewRefreshTask implements Runnable {
	final ShowAlbumView view;

	public ShowAlbumViewRefreshTask(ShowAlbumView view) {
		this.view = view;
	}
@Override
public void run() {
    ShowAlbumView.bindAlbumWatcher(view);
}

}
