/*
 * On attach, binds the view to the shared red packet data, then requests the user's bless info
 * through the red packet module.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.BlessExchangeListView;

public class BlessExchangeViewAttach implements Runnable {
    final BlessExchangeListView view;

    public BlessExchangeViewAttach(BlessExchangeListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Kvo.bind(DataModules.redPacketData.get(), view);
        ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestUserBlessInfo(null);
    }
}
