/*
 * Runnable that, when run, binds the group info captured at construction to the same-city item's
 * binder under the key "group", replacing nothing else on the item.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.square.view.MainSquareSameCityItem;

public class SameCityGroupBindTask implements Runnable {
    final MainSquareSameCityItem sameCityItem;
    final JGroupInfo groupInfo;

    public SameCityGroupBindTask(MainSquareSameCityItem sameCityItem, JGroupInfo groupInfo) {
        this.sameCityItem = sameCityItem;
        this.groupInfo = groupInfo;
    }

    @Override
    public void run() {
        MainSquareSameCityItem.getBinder(sameCityItem).bind("group", groupInfo);
    }
}
