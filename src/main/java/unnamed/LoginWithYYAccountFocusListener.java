/*
 * Mirrors the account field's focus on its icon: the activity's user-name input image is selected
 * while the field has focus and unselected when it loses focus.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.LoginWithYYActivity;

public class LoginWithYYAccountFocusListener implements View.OnFocusChangeListener {

    final LoginWithYYActivity activity;

    public LoginWithYYAccountFocusListener(final LoginWithYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginWithYYActivity.getUserNameInputImage(activity).setSelected(hasFocus);
    }
}
