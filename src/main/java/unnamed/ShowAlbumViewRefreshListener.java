/*
 * Pull-to-refresh listener that reloads the album by calling ShowAlbumView.refreshAlbum on its
 * view.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowAlbumView;

public class ShowAlbumViewRefreshListener implements RefreshListener {
	final ShowAlbumView view;

	public ShowAlbumViewRefreshListener(ShowAlbumView view) {
		this.view = view;
	}
	@Override
	public void onRefresh() {
		ShowAlbumView.refreshAlbum(view);
	}

}
