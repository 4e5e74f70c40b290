/*
 * Runnable that binds the user record for the given id into the show row's binder under the key
 * "user". It does this only when it runs, not when it is built.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.family.view.FamilyDynamicShowItem;

/** Binds a dynamic to its poster. */
public class FamilyDynamicShowItemLoadRunnable implements Runnable {

    final FamilyDynamicShowItem item;
    final long userId;

    public FamilyDynamicShowItemLoadRunnable(FamilyDynamicShowItem item, long userId) {
        this.item = item;
        this.userId = userId;
    }

    @Override
    public void run() {
        FamilyDynamicShowItem.getBinder(item).bind("user", JUserInfo.info(userId));
    }
}
