/*
 * Runnable that, when run, passes the held AuthActivity and a null string to the static
 * AuthActivity.a.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public class AuthCallbackTask implements Runnable {
    final AuthActivity authActivity;
    
    public AuthCallbackTask(AuthActivity authActivity) {
        this.authActivity = authActivity;
    }

    @Override
    public void run() {
        AuthActivity.a(authActivity, (String) null);
    }

}
