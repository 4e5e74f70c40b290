/*
 * Handles a red-packet tap. A logged-in user gets a progress dialog while a grab request for this
 * show and packet id is sent.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.redpacket.view.RedPacketItem;
import com.duowan.more.ui.show.mode.NormalModeView;

public class RedPacketItemClickListener implements RedPacketItem.ItemClickListener {

	final NormalModeView view;

	public RedPacketItemClickListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onClick(ShowRedPacketInfoItem item) {
		if (item != null) {
			// Logged-out users get a network-problem toast instead, and a null item is ignored.
			if (AccountApi.isLoggedIn()) {
				view.mDialogManager.showProgressDialog(view.getResources().getString(R.string.taking_redpacket), false);
				// RedPacketTakeRespondListener handles the reply and dismisses the progress
				// dialog.
				ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).grabRedPacket(
						view.mGid, item.id, new RedPacketTakeRespondListener(this));
			} else {
				ToastUtils.showToastRes(R.string.exception_net_problem);
			}
		}
	}

}
