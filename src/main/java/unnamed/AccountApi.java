package unnamed;

import com.duowan.more.module.login.LoginModuleData;

import java.io.IOException;

/**
 * The signed-in account, read from the login module's data, and the account requests that go
 * beside the login connection.
 */
public class AccountApi {

    /** The answer to a one-shot token request (header 1/35), or the network error. */
    public interface TokenCallback {
        void onResult(Response response);

        void onNetError(int neterror, IOException e);
    }

    private static LoginModuleData data() {
        return DataModules.loginData.get(LoginModuleData.class);
    }

    /** The uid of the signed-in (or last cookie-login) user; 0 when there is none. */
    public static long getUid() {
        LoginModuleData data = data();
        return data != null ? data.uid : 0;
    }

    public static boolean isLoggedIn() {
        LoginModuleData data = data();
        return data != null && data.loginState == LoginModuleData.LoginState.Login_Online;
    }

    /** Asks for a token for this device on its own connection. */
    public static void requestUserToken(TokenCallback callback) {
        new TokenRequestThread(data().macid, null, false, callback).start();
    }

    /** Logs in again, so the flags set for a new session go with the login. */
    public static void startNewSession() {
        ModuleScopes.loginScope.get(LoginService.class).refresh();
    }
}
