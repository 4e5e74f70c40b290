/*
 * Submits the login form by calling UserLoginActivity.submitLogin on the captured activity
 * whenever the login button is clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.UserLoginActivity;

public class LoginButtonClickListener implements View.OnClickListener {
    final UserLoginActivity activity;

    public LoginButtonClickListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserLoginActivity.submitLogin(activity);
    }
}
