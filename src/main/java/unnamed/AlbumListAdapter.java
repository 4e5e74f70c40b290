/*
 * Endless list adapter for a show's album, where each row holds a group of messages. It reports
 * more pages only once some data is loaded and the album list says more exists, fetches the next
 * page through the show remote service, and decides per row whether to draw a date header.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.ui.show.ShowAlbumActivity;
import com.duowan.more.ui.show.view.AlbumListItem;

import java.util.List;

public class AlbumListAdapter extends EndlessItemAdapter<List<ChatMessage>> {
    final ShowAlbumActivity activity;

    public AlbumListAdapter(ShowAlbumActivity activity, Context context, Class... viewHolderContructorParams) {
        super(context, viewHolderContructorParams);

        this.activity = activity;
    }

    @Override
    public boolean hasMore() {
        // An empty adapter returns false so the endless footer does not start paging before the
        // first page has arrived.
        return getDataCount() == 0 ? false : JShowData.info(ShowAlbumActivity.accessGid(activity)).albumAll.hasMore();
    }

    @Override
    public void loadMore() {
        // Requests the next album page with no callback.
        ModuleScopes.showScope.get(ShowRemoteService.class).requestNextAlbumPage(ShowAlbumActivity.accessGid(activity), null);
    }

    /**
     * Rows carry a day header only when they begin a new day compared with the row above.
     */
    @Override
    protected void bindNormalItem(View convertView, int position) {
        List<ChatMessage> data = getItem(position);

        // The first row has nothing above it, so its header is always shown.
        if (position == 0) {
            ((AlbumListItem) convertView).update(true, data, ShowAlbumActivity.accessAllListener(activity), true);
        } else {
            // Only the first message of each group is compared; timestamps are multiplied by 1000
            // before the same-day check. For example, if the row above starts on one day and this
            // row starts the next day, isSameDay is false and the header is drawn.
            ChatMessage a = data.get(0);
            ChatMessage b = getItem(position - 1).get(0);
            ((AlbumListItem) convertView).update(TimeUtil.isSameDay(a.timestamp * 1000L, b.timestamp * 1000L) == false, getItem(position), ShowAlbumActivity.accessAllListener(activity), true);
        }
    }
}
