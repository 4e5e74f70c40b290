/*
 * Task that, when run, passes the held activity to its class's static a method, so that call can
 * be posted.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public class AuthActivityRunnable implements  Runnable {
    final AuthActivity activity;

    public AuthActivityRunnable(AuthActivity authactivity) {
        this.activity = authactivity;
    }

    @Override
    public void run() {
        AuthActivity.a(this.activity);
    }
}
