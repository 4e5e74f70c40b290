/*
 * Runnable that, when run, binds the group info captured at construction to the hot-list item's
 * binder under the key "group", replacing nothing else on the item.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.square.view.MainSquareHotListItem;

public class HotListGroupBindTask implements Runnable {
    final MainSquareHotListItem hotListItem;
    final JGroupInfo groupInfo;

    public HotListGroupBindTask(MainSquareHotListItem hotListItem, JGroupInfo groupInfo) {
        this.hotListItem = hotListItem;
        this.groupInfo = groupInfo;
    }

    @Override
    public void run() {
        MainSquareHotListItem.getBinder(hotListItem).bind("group", groupInfo);
    }
}
