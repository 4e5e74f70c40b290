/*
 * Click handler that forwards a tap to the register activity's submit-register method, keeping no
 * state of its own.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.RegisterActivity;

public class RegisterNextClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    public RegisterNextClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.invokeSubmitRegister(activity);
    }

}
