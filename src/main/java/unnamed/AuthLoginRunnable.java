/*
 * Runnable that keeps an activity and a string from construction and, when run, passes both
 * unchanged to the static c method of AuthActivity.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public class AuthLoginRunnable implements Runnable{
    final AuthActivity activity;
    final String data;
    public AuthLoginRunnable(AuthActivity activity, String s) {
        this.activity = activity;
        data = s;
    }

    @Override
    public void run() {
        AuthActivity.c(activity, data);
    }
}
