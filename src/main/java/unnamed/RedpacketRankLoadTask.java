package unnamed;

import com.duowan.more.ui.redpacket.view.RedpacketRankListView;

public class RedpacketRankLoadTask implements Runnable {
	final RedpacketRankListView rankView;

    public RedpacketRankLoadTask(RedpacketRankListView rankView) {
        this.rankView = rankView;
    }

	@Override
    public void run() {
        // Each mode observes one list; RedpacketRankUnregisterTask must undo it with the same key
        // and setter.
        if (RedpacketRankListView.isSponsor(rankView)) {
            Kvo.bind(DataModules.redPacketData.getData(), "sendList", rankView, "setSendList");
            ModuleScopes.redPacketScope.getApi(RedPacketCallbacks.class).requestBlessInfo(null);
        } else  {
            Kvo.bind(DataModules.redPacketData.getData(), "receiveList", rankView, "setRecvList");
            ModuleScopes.redPacketScope.getApi(RedPacketCallbacks.class).requestRedPacketConfig(null);
        }
    }
	
}
