/*
 * Click handler that forwards a tap on the get-code control to the bind-phone activity's
 * verify-code request, keeping no state of its own.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.BindMobilePhoneActivity;

public class BindMobilePhoneGetCodeClickListener implements View.OnClickListener {

    final BindMobilePhoneActivity activity;

    public BindMobilePhoneGetCodeClickListener(final BindMobilePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BindMobilePhoneActivity.accessRequestVerifyCode(activity);
    }

}
