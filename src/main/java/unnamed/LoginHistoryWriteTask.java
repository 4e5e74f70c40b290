/*
 * Runnable that, when run, loads the stored login-history item for a uid, stamps it with the
 * current time, the given cookie and state 0, and saves it back.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;

class LoginHistoryWriteTask implements Runnable {
    final long uid;
    final String cookie;
    final LoginManager loginManager;

    LoginHistoryWriteTask(LoginManager loginManager, long j, String str) {
        this.loginManager = loginManager;
        this.uid = j;
        this.cookie = str;
    }

    public void run() {
        JLoginHistroyItem queryLoginHistroy = JLoginHistroyItem.queryLoginHistroy(this.uid);
        queryLoginHistroy.ts = System.currentTimeMillis();
        queryLoginHistroy.cookie = this.cookie;
        queryLoginHistroy.uid = this.uid;
        queryLoginHistroy.state = 0;
        JLoginHistroyItem.addLoginHistroy(queryLoginHistroy);
    }
}
