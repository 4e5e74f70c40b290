/*
 * Keeps the login control in step with the inputs: after each text change, the title bar's right
 * button is selected only when both the user-name and password inputs are non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.more.ui.login.LoginWithYYActivity;

public class LoginWithYYButtonWatcher implements TextWatcher {

    final LoginWithYYActivity activity;

    public LoginWithYYButtonWatcher(final LoginWithYYActivity activity) {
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
        // Both fields are re-read from the activity, so a filled name with an empty password, or
        // the reverse, still leaves the button unselected.
        activity.getTitleBar().getRightTextBtn().setSelected(
                !TextUtils.isEmpty(LoginWithYYActivity.getUserNameInput(activity).getText().toString())
                        && !TextUtils.isEmpty(LoginWithYYActivity.getPwdInput(activity).getText().toString()));
    }

}
