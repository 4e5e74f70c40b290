/*
 * Mirrors focus on the password input onto the password icon's selected state, highlighting the
 * icon exactly while the field holds focus.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.UserLoginActivity;

public class PasswordFocusChangeListener implements View.OnFocusChangeListener {
    final UserLoginActivity activity;

    public PasswordFocusChangeListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        UserLoginActivity.getPwdInputImage(activity).setSelected(hasFocus);
    }
}
