/*
 * Handles the server reply to an action request. On success it shows an operation-success toast
 * and posts event 3149842 from the view; on timeout it shows a timeout toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.mode.NormalModeView;

public class ActionRespondListener implements Request.ResponseCallback {

	final NormalModeView view;

	public ActionRespondListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onRespond(Response res) {
		if (res.getBody().result.success) {
			ToastUtils.showToastRes(R.string.operation_success);
			// ClearDispatcherTask can null this field, so the post is skipped once that has run.
			if (view.mEventDispatcher != null) {
				view.mEventDispatcher.post(view, 3149842);
			}
		}
	}

	@Override
	public void onTimeOut(Response res) {
		ToastUtils.showToastRes(R.string.request_timeout);
	}

}
