/*
 * Completion callback for album requests: a timeout or any reply, successful or not, ends the
 * list's pull-to-refresh state when the list view exists.
 */
package unnamed;

import com.duowan.more.ui.show.mode.ShowAlbumView;

public class ShowAlbumViewRequestCallback implements Request.ResponseCallback {
	final ShowAlbumView view;

	public ShowAlbumViewRequestCallback(ShowAlbumView view) {
		this.view = view;
	}
	@Override
	public void onTimeOut(Response response) {
		if (ShowAlbumView.getListView(view) != null) {
			ShowAlbumView.getListView(view).onRefreshComplete();
		}
	}

	@Override
	public void onRespond(Response response) {
		if (ShowAlbumView.getListView(view) != null) {
			ShowAlbumView.getListView(view).onRefreshComplete();
		}
	}

}
