/*
 * Click listener that hands an album item's click to that item's own click listener, passing the
 * item's cached group message instead of the clicked view.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.view.AlbumItem;

public class AlbumItemClickListener2 implements View.OnClickListener {

    final AlbumItem item;

    public AlbumItemClickListener2(AlbumItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The click is dropped when no listener is set or when the item is hidden or gone.
        if (AlbumItem.getClickListener(item) != null && item.getVisibility() == View.VISIBLE) AlbumItem.getClickListener(item).onClick(AlbumItem.getCachedGroupMsg(item));
    }
}
