/*
 * Handles the reply to a chat hall message deletion request, always dismissing the progress dialog
 * first.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.discovery.ChatHallActivity;

public class ChatHallDeleteCallback implements Request.ResponseCallback {
    final ChatHallActivity activity;
    
    public ChatHallDeleteCallback(ChatHallActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onRespond(Response response) {
		activity.getDialogManager().dismissProgressDialog();
		// A failed result goes to ResultErrorHandler with the activity; success only shows a
		// toast.
		if(!response.getBody().result.success) {
			ResultErrorHandler.handle(activity, response.getBody().result);
		} else {
			ToastUtils.showToastRes(R.string.delete_success);
		}
	}

	@Override
	public void onTimeOut(Response response) {
        // A timeout shows a toast and leaves the screen open.
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.request_timeout);
	}

}
