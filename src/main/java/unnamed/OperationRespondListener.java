/*
 * Shows an operation-success toast when the reply reports success and a timeout toast on timeout.
 * A failed result shows nothing.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.mode.NormalModeView;

public class OperationRespondListener implements Request.ResponseCallback {

	final NormalModeView view;

	public OperationRespondListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onRespond(Response response) {
		if (response.getBody().result.success) {
			ToastUtils.showToastRes(R.string.operation_success);
		}
	}

	@Override
	public void onTimeOut(Response response) {
		ToastUtils.showToastRes(R.string.request_timeout);
	}

}
