/*
 * Requests the current user's info from the user service, passing true as the second argument; the
 * result is not read here.
 */
package unnamed;

import com.duowan.more.ui.main.MainActivity;

public class MainRefreshRunnable implements Runnable {
    final MainActivity activity;

    public MainRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ModuleScopes.userScope.get(UserService.class).getUserInfo(AccountApi.getCurrentUid(), true);
    }
}
