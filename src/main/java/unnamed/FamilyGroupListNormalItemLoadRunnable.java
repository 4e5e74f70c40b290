/*
 * Binds the given group record into the row's binder under "group" when run. Unlike the dynamic
 * rows' runnables, it receives the record itself instead of looking one up by id.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilyGroupListNormalItem;

/** Binds a bound-group row to its group. */
public class FamilyGroupListNormalItemLoadRunnable implements Runnable {

    final FamilyGroupListNormalItem item;
    final JGroupInfo info;

    public FamilyGroupListNormalItemLoadRunnable(FamilyGroupListNormalItem item, JGroupInfo info) {
        this.item = item;
        this.info = info;
    }

    @Override
    public void run() {
        FamilyGroupListNormalItem.getBinder(item).bind("group", info);
    }
}
