/*
 * Clears every binding held by the binder of a group-manager apply message item, which it reaches
 * through that item's static getBinder accessor.
 */
package unnamed;

import com.duowan.more.ui.message.view.GroupManagerApplyMessageItem;

public class ApplyMessageItemRunnable implements Runnable {
    final GroupManagerApplyMessageItem that;

    public ApplyMessageItemRunnable(GroupManagerApplyMessageItem that) {
        this.that = that;
    }

    @Override
    public void run() {
        GroupManagerApplyMessageItem.getBinder(this.that).clearAll();
    }
}
