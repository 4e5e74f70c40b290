/*
 * Asks the user service to fetch the current user's info again, passing null as the second
 * argument.
 */
package unnamed;

import com.duowan.more.ui.user.UserRechargeActivity;

public class RechargeRefreshTask implements Runnable {
    
    final UserRechargeActivity activity;

    public RechargeRefreshTask(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ModuleScopes.userScope.get(UserService.class).fetchUserInfo(AccountApi.getCurrentUid(), null);
    }
}
