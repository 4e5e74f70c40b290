/*
 * Binds a join-family dynamic row's binder to the poster's user info under the "user" key.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.family.view.FamilyDynamicJoinFamilyItem;

/** Binds a dynamic to its poster. */
public class FamilyDynamicJoinFamilyItemLoadRunnable implements Runnable {

    final FamilyDynamicJoinFamilyItem item;
    final long userId;

    public FamilyDynamicJoinFamilyItemLoadRunnable(FamilyDynamicJoinFamilyItem item, long userId) {
        this.item = item;
        this.userId = userId;
    }

    @Override
    public void run() {
        // The uid is fixed at construction, so the task binds the same user whenever it runs.
        FamilyDynamicJoinFamilyItem.getBinder(item).bind("user", JUserInfo.info(userId));
    }
}
