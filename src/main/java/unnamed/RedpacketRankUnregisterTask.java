/*
 * Undoes the Kvo binding made by RedpacketRankLoadTask, choosing the send or receive list by the
 * same sponsor flag. That flag must not change between load and unregister.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.RedpacketRankListView;

public class RedpacketRankUnregisterTask implements Runnable {

    final RedpacketRankListView rankView;

    public RedpacketRankUnregisterTask(RedpacketRankListView rankView) {
        this.rankView = rankView;
    }

    @Override
    public void run() {
        if (RedpacketRankListView.isSponsor(rankView)) {
            Kvo.unbind(DataModules.redPacketData.get(), "sendList", rankView, "setSendList");
        } else  {
            Kvo.unbind(DataModules.redPacketData.get(), "receiveList", rankView, "setRecvList");
        }
    }
    
}
