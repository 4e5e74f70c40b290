/*
 * Runnable that calls clearAll on the top view's binder, the same binder RedPacketTopRefreshTask
 * binds data through.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.RedPacketTopView;

public class RedPacketTopFlushTask implements Runnable {
	final RedPacketTopView topView;

    public RedPacketTopFlushTask(RedPacketTopView topView) {
        this.topView = topView;
    }

	@Override
    public void run() {
        RedPacketTopView.getBinder(topView).clearAll();
    }
	
}
