/*
 * Runnable that shows, on the showing item's tag view, the tag info that JGroupTag.info returns
 * for the first id in the held list.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.square.view.MainSquareShowingItem;

import java.util.List;

public class ShowingTagUpdateTask implements Runnable {
    final MainSquareShowingItem showingItem;
    final List tags;

    public ShowingTagUpdateTask(MainSquareShowingItem showingItem, List tags) {
        this.showingItem = showingItem;
        this.tags = tags;
    }

    @Override
    public void run() {
        // With no tag view the task does nothing; otherwise the list must be non-empty and hold an
        // Integer first, or get or the cast throws.
        if (MainSquareShowingItem.getTagView(showingItem) != null) {
            MainSquareShowingItem.getTagView(showingItem).update(JGroupTag.info(((Integer)tags.get(0)).intValue()));
        }
    }
}
