/*
 * Response callback for recharge requests that shows the timeout toast when a request times out.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserRechargeActivity;

public class RechargeRespondListener implements Request.ResponseCallback {

    final UserRechargeActivity activity;

    public RechargeRespondListener(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showToastRes(R.string.discovery_time_out);
    }

}
