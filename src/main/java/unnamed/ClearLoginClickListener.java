/*
 * Returns the password field from the locked history-login state set by
 * LoginHistoryItemClickListener to normal entry: masked and empty, editable again, with the
 * clear-cookie button hidden and the visibility switch shown.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import com.duowan.more.ui.login.UserLoginActivity;

public class ClearLoginClickListener implements View.OnClickListener {
    final UserLoginActivity activity;

    public ClearLoginClickListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The switch is deselected together with the masked input type so that the two stay in
        // agreement.
        UserLoginActivity.getPwdVisibleSwitch(activity).setSelected(false);
        UserLoginActivity.getPwdInput(activity).setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        UserLoginActivity.getPwdInput(activity).setText("");

        UserLoginActivity.getPwdInput(activity).setEnabled(true);
        UserLoginActivity.getClearCookie(activity).setVisibility(View.GONE);
        UserLoginActivity.getPwdVisibleSwitch(activity).setVisibility(View.VISIBLE);
    }
}
