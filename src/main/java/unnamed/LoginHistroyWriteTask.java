package unnamed;

import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;

/**
 * Saves a successful login's cookie in the login history, the account now signed in first.
 */
class LoginHistroyWriteTask implements Runnable {
    final LoginManager manager;
    final long uid;
    final String cookie;

    LoginHistroyWriteTask(LoginManager manager, long uid, String cookie) {
        this.manager = manager;
        this.uid = uid;
        this.cookie = cookie;
    }

    @Override
    public void run() {
        JLoginHistroyItem item = JLoginHistroyItem.queryLoginHistroy(uid);
        item.cookie = cookie;
        item.state = 0;
        item.ts = System.currentTimeMillis();
        JLoginHistroyItem.addLoginHistroy(item);
    }
}
