/*
 * Shows a send-success toast when the reply reports success and a timeout toast on timeout. A
 * failed result is not reported.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.mode.NormalModeView;

public class SendNormalRespondListener implements Request.ResponseCallback {

	final NormalModeView view;

	public SendNormalRespondListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onRespond(Response res) {
		if (res.getBody().result.success) {
			ToastUtils.showToastRes(R.string.send_normal_success);
		}
	}

	@Override
	public void onTimeOut(Response res) {
		ToastUtils.showToastRes(R.string.request_timeout);
	}

}
