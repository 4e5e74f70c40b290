/*
 * Reconnects to an address taken from the arguments, with args[1] as the host and an optional
 * args[2] as the second connectAddress argument. In both cases the user is logged out first, the
 * connection is queued on the working thread, and an Activity context is sent to the login screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.login.UserLoginActivity;

final class ConnectCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        // With exactly two args, only args[1] is used; ConnectHostTask passes null as the second
        // address argument.
        if (args.length == 2 && args[1] != null) {
            ModuleScopes.loginScope.get(LoginService.class).logout();
            DThread.post(DThread.RunnableThread.WorkingThread, new ConnectHostTask(this, args));
            if (activity != null && activity instanceof Activity) {
                ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of((Activity)activity, UserLoginActivity.class);
                ActivityNavigator.navigate(request);
            }
        } else if (args.length == 3 && args[1] != null && args[2] != null) {
            ModuleScopes.loginScope.get(LoginService.class).logout();
            DThread.post(DThread.RunnableThread.WorkingThread, new ConnectHostPortTask(this, args));
            if (activity != null && activity instanceof Activity) {
                ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of((Activity)activity, UserLoginActivity.class);
                ActivityNavigator.navigate(request);
            }
        }
        return true;
    }
}
