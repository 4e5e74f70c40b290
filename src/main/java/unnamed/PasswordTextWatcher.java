/*
 * Keeps the login title bar's right button selected only while both the password text and the
 * account input are non-empty, the counterpart of AccountTextWatcher.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.more.ui.login.UserLoginActivity;

public class PasswordTextWatcher implements TextWatcher {
    final UserLoginActivity activity;

    public PasswordTextWatcher(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the Editable just changed for the password and reads the account field live, so an
        // empty account keeps the button off.
        activity.getTitleBar().getRightTextBtn().setSelected(!TextUtils.isEmpty(s.toString()) &&
                !TextUtils.isEmpty(UserLoginActivity.getPhoneInput(activity).getText().toString()));
    }
}
