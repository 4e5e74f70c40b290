/*
 * Handles taps on album items: a message with gid 0 opens the full album screen for the group, and
 * any other message opens the image browser at its place in the group's hot list.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.show.ShowAlbumActivity;
import com.duowan.more.ui.show.ShowImageBrowser;
import com.duowan.more.ui.show.mode.ShowAlbumView;
import com.duowan.more.ui.show.view.AlbumItem;

public class ShowAlbumViewItemClickListener implements AlbumItem.ItemClickListener {
	final ShowAlbumView view;

	public ShowAlbumViewItemClickListener(ShowAlbumView view) {
		this.view = view;
	}
@Override
public void onClick(ChatMessage msg) {
    if (msg.gid == 0) {
        ShowAlbumActivity.gotoShowAlbumActivity((Activity) view.getContext(), view.mGid);
    } else {
        JShowData showData = JShowData.info(view.mGid);
        // indexOf depends on ChatMessage equality and gives -1 when the message is absent; for
        // example, the third entry gives 2.
        int index = showData.albumHot.indexOf(msg);

        ShowImageBrowser.showShowImageBrowser((Activity) view.getContext(), view.mGid, index,
                ShowImageBrowser.LIST_TYPE_HOT);
    }
}

}
