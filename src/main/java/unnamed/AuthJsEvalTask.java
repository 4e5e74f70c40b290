/*
 * Runnable that runs a stored script in the activity by passing "javascript:" plus the script to
 * loadUrl on the object AuthActivity.b returns, printing any exception rather than throwing it.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public class AuthJsEvalTask implements Runnable {
    final String script;
    final AuthActivity activity;
    public AuthJsEvalTask(AuthActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }
    @Override
    public void run() {
        try {
            AuthActivity.b(activity).loadUrl("javascript:" + script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
