/*
 * Handles the send-red-packet dialog. A logged-in send passes coin, count and the for-all flag to
 * the view and then closes the dialog.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.R;
import com.duowan.more.ui.redpacket.RedPacketSendDialog;
import com.duowan.more.ui.show.mode.NormalModeView;
import com.duowan.more.ui.user.UserRechargeActivity;

public class RedPacketSendListener implements RedPacketSendDialog.SendListener {

	final NormalModeView view;

	public RedPacketSendListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onSend(long coin, int count, boolean isForAll) {
		if (AccountApi.isLoggedIn()) {
			NormalModeView.sendRedPacketFor(view, coin, count, isForAll);
			NormalModeView.getSendRedPacketsDialog(view).dismiss();
		} else {
			// Logged out, the dialog stays open and a network-problem toast is shown.
			ToastUtils.showToastRes(R.string.exception_net_problem);
		}
	}

	@Override
	public void onCancel() {
		// Cancel opens the recharge screen from the view's activity.
		ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity) view.getContext(), UserRechargeActivity.class, false));
	}

}
