/*
 * Handles the reply to a commend request. Success goes to NormalModeView.onCommendSuccess.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.mode.NormalModeView;
import com.duowan.more.ui.show.view.CommendView;

public class CommendRespondListener implements Request.ResponseCallback {

	final NormalModeView view;

	public CommendRespondListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onRespond(Response res) {
		if (res.getBody().result.success) {
			NormalModeView.onCommendSuccess(view);
		} else {
			// On a failed result, the error goes to ResultErrorHandler and the button becomes
			// clickable again so the user can retry.
			ResultErrorHandler.handle(this, res.getBody().result);
			((CommendView) NormalModeView.getBtnCommend(view).getView()).setClickable(true);
		}
	}

	@Override
	public void onTimeOut(Response res) {
		// A timeout also makes the button clickable again after the toast.
		ToastUtils.showToastRes(R.string.request_timeout);
		((CommendView) NormalModeView.getBtnCommend(view).getView()).setClickable(true);
	}

}
