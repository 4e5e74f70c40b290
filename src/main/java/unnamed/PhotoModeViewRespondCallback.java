/*
 * Handles the reply to a request made from the photo view: a timeout shows a toast, and a
 * successful reply shows a success toast and posts event 3149841.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.show.mode.PhotoModeView;

public class PhotoModeViewRespondCallback implements Request.ResponseCallback {
	final PhotoModeView view;

	public PhotoModeViewRespondCallback(PhotoModeView view) {
		this.view = view;
	}
	@Override
	public void onTimeOut(Response response) {
		ToastUtils.showToastRes(R.string.request_timeout);
	}
	
	@Override
	public void onRespond(Response response) {
		if (response.getBody().result.success) {
			ToastUtils.showToastRes(R.string.operation_success);
			
			// The dispatcher may be null, so the post is skipped while the toast still shows;
			// failed replies do nothing.
			if (view.mEventDispatcher != null) {
				view.mEventDispatcher.post(view, 3149841);
			}
		}
	}

}
