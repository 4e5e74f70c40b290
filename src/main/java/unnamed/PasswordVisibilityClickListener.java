/*
 * Toggles the password input between masked and plain text on each click of the visibility switch,
 * using the switch's selected state as the current mode.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import com.duowan.more.ui.login.UserLoginActivity;

public class PasswordVisibilityClickListener implements View.OnClickListener {
    final UserLoginActivity activity;

    public PasswordVisibilityClickListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isSelected = UserLoginActivity.getPwdVisibleSwitch(activity).isSelected();
        // Selected means plain text was showing, so it goes back to masked; unselected switches to
        // visible.
        if (isSelected) {
            UserLoginActivity.getPwdInput(activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            UserLoginActivity.getPwdInput(activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        UserLoginActivity.getPwdVisibleSwitch(activity).setSelected(!isSelected);
        // Puts the cursor at the end of the text after the input type has changed.
        UserLoginActivity.getPwdInput(activity).setSelection(UserLoginActivity.getPwdInput(activity).getText().toString().length());
    }
}
