/*
 * Shows a kick-off success toast whenever a response arrives; a timeout does nothing.
 */
package unnamed;

import com.duowan.more.R;

class KickoffResultListener implements Request.ResponseCallback {

	final GuestMenuListener parent;

	KickoffResultListener(GuestMenuListener parent) {
		this.parent = parent;
	}

	@Override
	public void onTimeOut(Response res) {
	}

	@Override
	public void onRespond(Response res) {
		ToastUtils.showToastRes(R.string.kickoff_success);
	}

}
