/*
 * Runnable that shows, on the same-city item's tag view, the tag info that JGroupTag.info returns
 * for the first id in the held list.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.ui.square.view.MainSquareSameCityItem;

import java.util.List;

public class SameCityTagUpdateTask implements Runnable {
    final MainSquareSameCityItem sameCityItem;
    final List tags;

    public SameCityTagUpdateTask(MainSquareSameCityItem sameCityItem, List tags) {
        this.sameCityItem = sameCityItem;
        this.tags = tags;
    }

    @Override
    public void run() {
        // With no tag view the task does nothing; otherwise the list must be non-empty and hold an
        // Integer first, or get or the cast throws.
        if (MainSquareSameCityItem.getTagView(sameCityItem) != null) {
            MainSquareSameCityItem.getTagView(sameCityItem).update(JGroupTag.info(((Integer)tags.get(0)).intValue()));
        }
    }
}
