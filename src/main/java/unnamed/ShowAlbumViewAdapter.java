/*
 * Recycler adapter whose items are lists of chat messages. Each row is an AlbumListItem that is
 * resized to the show_album_width dimension and filled with its messages and the album view's
 * listener.
 */
package unnamed;

import android.view.View;

import com.duowan.more.R;
import com.duowan.more.ui.show.mode.ShowAlbumView;
import com.duowan.more.ui.show.view.AlbumListItem;

import java.util.List;

public class ShowAlbumViewAdapter extends BaseRecyclerAdapter<List<ChatMessage>> {
	final ShowAlbumView view;

	public ShowAlbumViewAdapter(ShowAlbumView view, Class ... samples) {
		super(samples);
		this.view = view;
	}
	@Override
	public void bindItem(View v, int position) {
		List<ChatMessage> messages = (List<ChatMessage>) getItem(position);
		// Null or empty lists skip binding entirely, so the row is left as it was.
		if (!CollectionUtils.isEmpty(messages)) {
			((AlbumListItem) v).resetWidth(view.getResources().getDimensionPixelSize(R.dimen.show_album_width));
			((AlbumListItem) v).update(false, messages, ShowAlbumView.getListener(view), false);
		}
	}

}
