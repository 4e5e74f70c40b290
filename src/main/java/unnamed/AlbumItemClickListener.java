/*
 * Opens the image browser at the clicked album message, looking up its position in the show's full
 * album list and passing the show's gid with the all-images list type.
 */
package unnamed;

import com.duowan.more.ui.show.ShowAlbumActivity;
import com.duowan.more.ui.show.ShowImageBrowser;
import com.duowan.more.ui.show.view.AlbumItem;

public class AlbumItemClickListener implements AlbumItem.ItemClickListener {
    final ShowAlbumActivity activity;

    public AlbumItemClickListener(ShowAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ChatMessage msg) {
        // The show can be null before the activity has loaded it; the click is ignored in that
        // case.
        if (ShowAlbumActivity.accessShow(activity) != null) {
            int index = ShowAlbumActivity.accessShow(activity).albumAll.indexOf(msg);
            ShowImageBrowser.showShowImageBrowser(activity, ShowAlbumActivity.accessGid(activity), index, ShowImageBrowser.LIST_TYPE_ALL);
        }
    }
}
