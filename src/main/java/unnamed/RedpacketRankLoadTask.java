/*
 * Binds the rank view to either the sender list or the receiver list of the red packet data,
 * depending on its sponsor flag. It then sends a request that depends on the mode.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.RedpacketRankListView;

public class RedpacketRankLoadTask implements Runnable {
	final RedpacketRankListView rankView;

    public RedpacketRankLoadTask(RedpacketRankListView rankView) {
        this.rankView = rankView;
    }

	@Override
    public void run() {
        // RedpacketRankUnregisterTask must see the same sponsor flag to unbind the same pair.
        if (RedpacketRankListView.isSponsor(rankView)) {
            Kvo.bind(DataModules.redPacketData.get(), "sendList", rankView, "setSendList");
            ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestBlessInfo(null);
        } else  {
            Kvo.bind(DataModules.redPacketData.get(), "receiveList", rankView, "setRecvList");
            ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestRedPacketConfig(null);
        }
    }
	
}
