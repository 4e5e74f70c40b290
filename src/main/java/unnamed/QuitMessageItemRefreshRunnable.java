/*
 * Clears every binding on a quit message row's binder, which drops the "user" and "group" bindings
 * made by the quit row's query runnable.
 */
package unnamed;

import com.duowan.more.ui.message.view.GroupManagerQuitMessageItem;

public class QuitMessageItemRefreshRunnable implements Runnable {
    final GroupManagerQuitMessageItem that;
    public QuitMessageItemRefreshRunnable(GroupManagerQuitMessageItem that) {
        this.that = that;
    }

    @Override
    public void run() {
        GroupManagerQuitMessageItem.getBinder(that).clearAll();
    }
}
