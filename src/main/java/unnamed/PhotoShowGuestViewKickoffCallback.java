/*
 * Callback for the guest menu's action 5 request: it shows the kickoff_success toast when the
 * reply succeeds, and ignores timeouts and failed replies.
 */
package unnamed;

import com.duowan.more.R;

class PhotoShowGuestViewKickoffCallback implements Request.ResponseCallback {
	final PhotoShowGuestViewMenuListener owner;

	PhotoShowGuestViewKickoffCallback(PhotoShowGuestViewMenuListener owner) {
		this.owner = owner;
	}
	@Override
	public void onTimeOut(Response response) {
	}

	@Override
	public void onRespond(Response response) {
		if (response.getBody().result.success)
			ToastUtils.showToastRes(R.string.kickoff_success);
	}

}
