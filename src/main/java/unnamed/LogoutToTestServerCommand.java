/*
 * Logs out, then posts TestServerConnectTask through MainHandler instead of the DThread working
 * thread that the other connect commands use. It opens the login screen from an Activity context
 * and returns true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.duowan.more.ui.login.UserLoginActivity;

final class LogoutToTestServerCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        ModuleScopes.loginScope.get(LoginService.class).logout();
        MainHandler.getInstance().post(1, new TestServerConnectTask(this));
        if (activity != null && activity instanceof Activity) {
            ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of((Activity)activity, UserLoginActivity.class);
            ActivityNavigator.navigate(request);
        }
        return true;
    }
}
