/*
 * Runnable that, when run, calls the static b method of AuthActivity with the held activity and a
 * null second argument.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public class AuthFinishRunnable implements Runnable{
    final AuthActivity activity;

    public AuthFinishRunnable(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AuthActivity.b(activity, null);
    }
}
