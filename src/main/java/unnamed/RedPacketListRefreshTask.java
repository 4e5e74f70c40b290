/*
 * Unless the view is finished, passes the show's red-packet list, the "redPacketList" property and
 * the view's "onRedPackedListChanged" method name to Kvo.bind.
 */
package unnamed;

import com.duowan.more.ui.show.mode.NormalModeView;

public class RedPacketListRefreshTask implements Runnable {

	final NormalModeView view;

	public RedPacketListRefreshTask(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void run() {
		if (NormalModeView.isFinished(view) == false) {
			Kvo.bind(ShowRedPacketList.get(view.mGid), "redPacketList", view, "onRedPackedListChanged");
		}
	}

}
