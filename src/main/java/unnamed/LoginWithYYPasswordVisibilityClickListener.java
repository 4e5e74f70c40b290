/*
 * Toggles whether the login password is shown. The switch's selected state means the password is
 * currently visible. The input type is set to the opposite state, the switch is flipped to match,
 * and the cursor goes to the end of the text.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.LoginWithYYActivity;

public class LoginWithYYPasswordVisibilityClickListener implements View.OnClickListener {

    final LoginWithYYActivity activity;

    public LoginWithYYPasswordVisibilityClickListener(final LoginWithYYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean visible = LoginWithYYActivity.getPwdVisibleSwitch(activity).isSelected();
        // 0x81: text + password variation (hidden), 0x91: text + visible password variation
        if (visible) {
            LoginWithYYActivity.getPwdInput(activity).setInputType(0x00000081);
        } else {
            LoginWithYYActivity.getPwdInput(activity).setInputType(0x00000091);
        }
        LoginWithYYActivity.getPwdVisibleSwitch(activity).setSelected(!visible);
        // The cursor is placed after the last character, whose index is the text length; for
        // example, after the fifth character of a five-character password.
        LoginWithYYActivity.getPwdInput(activity).setSelection(
                LoginWithYYActivity.getPwdInput(activity).getText().toString().length());
    }

}
