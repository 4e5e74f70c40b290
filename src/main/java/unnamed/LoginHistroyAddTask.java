package unnamed;

import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;

/**
 * Saves a login history row as the caller left it (after a logout).
 */
class LoginHistroyAddTask implements Runnable {
    final LoginManager manager;
    final JLoginHistroyItem item;

    LoginHistroyAddTask(LoginManager manager, JLoginHistroyItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        JLoginHistroyItem.addLoginHistroy(item);
    }
}
