/*
 * Dialog button listener that finishes the auth activity it holds on any button, since the button
 * index is never checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.auth.AuthActivity;

public class AuthDismissListener implements DialogInterface.OnClickListener {

    final AuthActivity activity;
    
    public AuthDismissListener(AuthActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
