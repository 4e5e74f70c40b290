/*
 * Runnable that, when run, calls the static AuthActivity.b with the held activity and a null
 * second argument.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public class AuthFinishTask implements Runnable {
    final AuthActivity authActivity;
    
    public AuthFinishTask(AuthActivity authActivity) {
        this.authActivity = authActivity;
    }

    @Override
    public void run() {
        AuthActivity.b(authActivity, null);
    }

}
