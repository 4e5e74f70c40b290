/*
 * Logs in from command arguments: one name reuses a saved cookie from the login history, and an
 * account plus a password log in directly.
 */
package unnamed;

import android.content.Context;

import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;
import com.duowan.more.module.login.LoginModuleData;

final class LoginAccountCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        // The first history item whose nick equals or contains args[1] is used, so an earlier
        // "bob" wins over a later exact "bo".
        if (args.length == 2) {
            LoginModuleData data = DataModules.loginData.get(LoginModuleData.class);
            for (JLoginHistroyItem item : data.loginHistroy) {
                if (args[1].equals(item.nick)
                        || item.nick.contains(args[1])) {
                    AccountApi.loginWithCookie(item.uid, item.cookie);
                    return null;
                }
            }
            // Reached only when no history nick matches.
            ToastUtils.showToastLong("NOT FOUND ACCOUNT: " + args[1]);
            return null;
        }
        if (args.length == 3) {
            String account = args[1];
            String pwd = args[2];
            // long account ids and short ones log in through different calls
            if (account.length() >= 10) {
                AccountApi.loginWithPhone(account, pwd);
            } else {
                AccountApi.loginByAccount(account, pwd);
            }
        }
        return null;
    }
}
