/*
 * Handles the grab-red-packet reply. The progress dialog is dismissed first on both the reply and
 * the timeout path.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.redpacket.RedPacketReceiveDialog;
import com.duowan.more.ui.show.mode.NormalModeView;

class RedPacketTakeRespondListener implements Request.ResponseCallback {

	final RedPacketItemClickListener parent;

	RedPacketTakeRespondListener(RedPacketItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onRespond(Response response) {
		parent.view.mDialogManager.dismissProgressDialog();
		// On success, the take result is shown in the view's receive dialog. A failed result only
		// closes the progress dialog.
		if (response.getBody().result.success) {
			// The receive dialog is created on the first success and reused after that.
			if (NormalModeView.getReceiveRedPacketDialog(parent.view) == null) {
				NormalModeView.setReceiveRedPacketDialog(parent.view, new RedPacketReceiveDialog(parent.view.getContext()));
			}
			NormalModeView.getReceiveRedPacketDialog(parent.view).show(response.getBody().RedPacketTakeRes);
		}
	}

	@Override
	public void onTimeOut(Response response) {
		parent.view.mDialogManager.dismissProgressDialog();
		ToastUtils.showToastRes(R.string.request_timeout);
	}

}
