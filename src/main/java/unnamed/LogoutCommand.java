/*
 * Logs the current user out through LoginService and opens the login screen when given an Activity
 * context. Unlike the connect commands, it queues no reconnection, and it returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.duowan.more.ui.login.UserLoginActivity;

final class LogoutCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        ModuleScopes.loginScope.get(LoginService.class).logout();
        if (activity != null && activity instanceof Activity) {
            ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of((Activity)activity, UserLoginActivity.class);
            ActivityNavigator.navigate(request);
        }
        return null;
    }
}
