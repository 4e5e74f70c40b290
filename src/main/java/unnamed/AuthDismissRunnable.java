/*
 * Runnable that, when run, calls a static helper on the held auth activity with that activity and
 * null.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public class AuthDismissRunnable
    implements Runnable
{

    final AuthActivity activity;

    public AuthDismissRunnable(AuthActivity authactivity)
    {
        super();
        activity = authactivity;
    }

    @Override
    public void run()
    {
        AuthActivity.b(activity, null);
    }
}
