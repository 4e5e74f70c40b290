/*
 * Updates the login control after every text change, ignoring which field changed and what the
 * edit was.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.more.ui.login.LoginWithYYActivity;

public class LoginWithYYInputWatcher implements TextWatcher {

    final LoginWithYYActivity activity;

    public LoginWithYYInputWatcher(final LoginWithYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button is selected only when the user-name and password inputs both hold at least
        // one character. An empty field on either side deselects it.
        activity.getTitleBar().getRightTextBtn().setSelected(
                !TextUtils.isEmpty(LoginWithYYActivity.getUserNameInput(activity).getText().toString())
                        && !TextUtils.isEmpty(LoginWithYYActivity.getPwdInput(activity).getText().toString()));
    }
}
