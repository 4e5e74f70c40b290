/*
 * Binds the top view to the show's red packet list and the user's red packet data. It then
 * requests the bless list and the red packet list.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.RedPacketTopView;

public class RedPacketTopRefreshTask implements Runnable {
	final RedPacketTopView topView;

    public RedPacketTopRefreshTask(RedPacketTopView topView) {
        this.topView = topView;
    }

	@Override
    public void run() {
        RedPacketTopView.getBinder(topView).bind("showRedPacket", ShowRedPacketList.get(0L));
        RedPacketTopView.getBinder(topView).bind("myRedPacket", DataModules.redPacketData.get());
        ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestBlessList(null);
        ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestRedPacketList(0L, true,null);
    }
	
}
