/*
 * Binds a gift dynamic row's binder to the poster's user info under "user" and to the gift's info
 * under "gift".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.family.view.FamilyDynamicExpensiveGiftItem;

/** Binds a gift dynamic to its poster and, with a gift id (not -1), to the gift. */
public class FamilyDynamicExpensiveGiftItemLoadRunnable implements Runnable {

    final FamilyDynamicExpensiveGiftItem item;
    final long userId;
    final int giftId;

    public FamilyDynamicExpensiveGiftItemLoadRunnable(FamilyDynamicExpensiveGiftItem item, long userId, int giftId) {
        this.item = item;
        this.userId = userId;
        this.giftId = giftId;
    }

    @Override
    public void run() {
        FamilyDynamicExpensiveGiftItem.getBinder(item).bind("user", JUserInfo.info(userId));
        // A gift id of -1 binds null instead of looking up info for id -1.
        FamilyDynamicExpensiveGiftItem.getBinder(item).bind("gift", giftId == -1 ? null : JGiftInfo.info(giftId));
    }
}
