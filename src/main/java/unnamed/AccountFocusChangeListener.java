/*
 * Turns focus on the account input into the selected state of the phone input's icon, so the icon
 * is highlighted exactly while the field holds focus.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.UserLoginActivity;

public class AccountFocusChangeListener implements View.OnFocusChangeListener {
    final UserLoginActivity activity;

    public AccountFocusChangeListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        UserLoginActivity.getPhoneInputImage(activity).setSelected(hasFocus);
    }
}
