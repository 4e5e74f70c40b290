/*
 * Reload callback that sets the top view's canRefresh flag back to true on both response and
 * timeout, so a failed reload does not block later refreshes.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.RedPacketTopView;

class RedPacketTopReloadCallback implements Request.ResponseCallback {
	final RedPacketTopReloadTask reloadTask;

    RedPacketTopReloadCallback(RedPacketTopReloadTask reloadTask) {
        this.reloadTask = reloadTask;
    }

	@Override
    public void onTimeOut(Response response) {
        RedPacketTopView.setCanRefresh(reloadTask.topView, true);
    }

	@Override
    public void onRespond(Response response) {
        RedPacketTopView.setCanRefresh(reloadTask.topView, true);
    }
	
}
