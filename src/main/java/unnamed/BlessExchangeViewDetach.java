/*
 * Counterpart of BlessExchangeViewAttach: it unbinds the view from the shared red packet data, so
 * the view stops receiving its updates.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.BlessExchangeListView;

public class BlessExchangeViewDetach implements Runnable {
    final BlessExchangeListView view;

    public BlessExchangeViewDetach(BlessExchangeListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Kvo.unbind(DataModules.redPacketData.get(), view);
    }
}
