/*
 * Runnable that, when run, saves the login-history item given at construction through
 * JLoginHistroyItem.addLoginHistroy.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;

class LoginHistoryAddTask implements Runnable {
    final JLoginHistroyItem item;
    final LoginManager loginManager;

    LoginHistoryAddTask(LoginManager loginManager, JLoginHistroyItem jLoginHistroyItem) {
        this.loginManager = loginManager;
        this.item = jLoginHistroyItem;
    }

    public void run() {
        JLoginHistroyItem.addLoginHistroy(this.item);
    }
}
