/*
 * Click handler that forwards a tap to the register activity's send-verify-code method, keeping no
 * state and ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.RegisterActivity;

public class RegisterClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    public RegisterClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.invokeSendVerifyCode(activity);
    }

}
