/*
 * Click handler that forwards a tap to the login activity's attempt-login method, keeping no state
 * of its own.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.LoginWithYYActivity;

public class LoginWithYYClickListener implements View.OnClickListener {

    final LoginWithYYActivity activity;

    public LoginWithYYClickListener(final LoginWithYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginWithYYActivity.accessAttemptLogin(activity);
    }

}
