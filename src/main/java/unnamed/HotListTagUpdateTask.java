/*
 * Runnable that shows, on the hot-list item's tag view, the tag info that JGroupTag.info returns
 * for the first id in the held list.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.square.view.MainSquareHotListItem;

import java.util.List;

public class HotListTagUpdateTask implements Runnable {
    final MainSquareHotListItem hotListItem;
    final List tags;

    public HotListTagUpdateTask(MainSquareHotListItem hotListItem, List tags) {
        this.hotListItem = hotListItem;
        this.tags = tags;
    }

    @Override
    public void run() {
        // With no tag view the task does nothing; otherwise the list must be non-empty and hold an
        // Integer first, or get or the cast throws.
        if (MainSquareHotListItem.getTagView(hotListItem) != null) {
            MainSquareHotListItem.getTagView(hotListItem).update(JGroupTag.info(((Integer)tags.get(0)).intValue()));
        }
    }
}
