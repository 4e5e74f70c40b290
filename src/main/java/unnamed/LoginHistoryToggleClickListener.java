/*
 * Toggles the login-history drop-down on each click: hides it if shown, otherwise shows it under
 * the input layout with zero offsets.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.UserLoginActivity;

public class LoginHistoryToggleClickListener implements View.OnClickListener {
    final UserLoginActivity activity;

    public LoginHistoryToggleClickListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Called on every click so that the window exists before isShowing is read.
        UserLoginActivity.createLoginHistroyWindow(activity);
        if (activity.mLoginHistroyWindow.isShowing()) {
            activity.mLoginHistroyWindow.dismiss();
        } else {
            activity.mLoginHistroyWindow.showAsDropDown(UserLoginActivity.getInputLayout(activity), 0, 0);
        }
    }
}
