/*
 * Clears every binding on a kick message row's binder, which includes the "group" binding made by
 * the kick row's query runnable.
 */
package unnamed;

import com.duowan.more.ui.message.view.GroupManagerKickMessageItem;

public class KickMessageItemRefreshRunnable implements Runnable {
    final GroupManagerKickMessageItem that;
    public KickMessageItemRefreshRunnable(GroupManagerKickMessageItem that) {
        this.that = that;
    }

    @Override
    public void run() {
        GroupManagerKickMessageItem.getBinder(that).clearAll();
    }
}
