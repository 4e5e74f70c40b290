/*
 * Runnable that, when run, binds the group info captured at construction to the showing item's
 * binder under the key "group", replacing nothing else on the item.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.square.view.MainSquareShowingItem;

public class ShowingGroupBindTask implements Runnable {
    final MainSquareShowingItem showingItem;
    final JGroupInfo groupInfo;

    public ShowingGroupBindTask(MainSquareShowingItem showingItem, JGroupInfo groupInfo) {
        this.showingItem = showingItem;
        this.groupInfo = groupInfo;
    }

    @Override
    public void run() {
        MainSquareShowingItem.getBinder(showingItem).bind("group", groupInfo);
    }
}
