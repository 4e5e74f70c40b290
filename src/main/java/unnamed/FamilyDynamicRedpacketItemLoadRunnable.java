/*
 * Runnable that, when run, binds under the key "user" the record JUserInfo.info returns for the
 * stored id, into the row's binder; the row and id are fixed when it is built.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.family.view.FamilyDynamicRedpacketItem;

/** Binds a dynamic to its poster. */
public class FamilyDynamicRedpacketItemLoadRunnable implements Runnable {

    final FamilyDynamicRedpacketItem item;
    final long userId;

    public FamilyDynamicRedpacketItemLoadRunnable(FamilyDynamicRedpacketItem item, long userId) {
        this.item = item;
        this.userId = userId;
    }

    @Override
    public void run() {
        FamilyDynamicRedpacketItem.getBinder(item).bind("user", JUserInfo.info(userId));
    }
}
