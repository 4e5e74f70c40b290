/*
 * Handles script calls for an auth activity by passing each CallInfo, together with the activity
 * it was built for, to AuthActivity.a.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;
import com.alipay.sdk.authjs.CallInfo;

public class AuthCallbackHandler implements JsCallHandler {

    final AuthActivity activity;
    
    public AuthCallbackHandler(AuthActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void handleCall(CallInfo info) {
        AuthActivity.a(activity, info);
    }

}
