/*
 * Registration-screen click handler that calls RegisterSetUserInfoActivity.invokePortraitPicker on
 * the captured activity each time its view is clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.RegisterSetUserInfoActivity;

public class RegisterBirthdayClickListener implements View.OnClickListener {
    final RegisterSetUserInfoActivity activity;

    public RegisterBirthdayClickListener(RegisterSetUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterSetUserInfoActivity.invokePortraitPicker(activity);
    }
}
