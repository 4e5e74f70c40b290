/*
 * Click handler that forwards a tap to the bind-phone activity's submit-bind method, passing
 * nothing from the clicked view and keeping no state.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.login.BindMobilePhoneActivity;

public class BindMobilePhoneSubmitClickListener implements View.OnClickListener {

    final BindMobilePhoneActivity activity;

    public BindMobilePhoneSubmitClickListener(final BindMobilePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BindMobilePhoneActivity.accessSubmitBind(activity);
    }

}
