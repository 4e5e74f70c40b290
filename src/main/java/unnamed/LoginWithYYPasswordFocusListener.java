/*
 * Mirrors the password field's focus on its icon: the activity's password input image is selected
 * while the field has focus and unselected otherwise.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.LoginWithYYActivity;

public class LoginWithYYPasswordFocusListener implements View.OnFocusChangeListener {

    final LoginWithYYActivity activity;

    public LoginWithYYPasswordFocusListener(final LoginWithYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginWithYYActivity.getPwdInputImage(activity).setSelected(hasFocus);
    }

}
