/*
 * Response callback that shows the get-mobile-phone-failed toast on timeout and does nothing when
 * a response arrives, so only a timeout gives feedback.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.BindMobilePhoneInfoActivity;

public class BindMobilePhoneCallback implements Request.ResponseCallback {

    final BindMobilePhoneInfoActivity activity;
    
    public BindMobilePhoneCallback(BindMobilePhoneInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.get_mobile_phone_failed);
    }
    
    @Override
    public void onRespond(Response response) {
    }
}
