/*
 * Keeps the login title bar's right button selected only while both the account text and the
 * password input are non-empty; PasswordTextWatcher applies the same rule from the other field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.more.ui.login.UserLoginActivity;

public class AccountTextWatcher implements TextWatcher {
    final UserLoginActivity activity;

    public AccountTextWatcher(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
        // The password field is read live at each change, so typing "a" while the password is
        // empty leaves the button unselected.
        activity.getTitleBar().getRightTextBtn().setSelected(!TextUtils.isEmpty(s.toString()) &&
                !TextUtils.isEmpty(UserLoginActivity.getPwdInput(activity).getText().toString()));
    }
}
