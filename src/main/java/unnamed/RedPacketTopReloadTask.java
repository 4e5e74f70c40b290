/*
 * Runnable that requests the red packet list with a callback that re-enables refreshing on the top
 * view when the request ends.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.RedPacketTopView;

public class RedPacketTopReloadTask implements Runnable {
	final RedPacketTopView topView;

    public RedPacketTopReloadTask(RedPacketTopView topView) {
        this.topView = topView;
    }

	@Override
    public void run() {
        ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestRedPacketList(0L, true, new RedPacketTopReloadCallback(this));
    }
	
}
