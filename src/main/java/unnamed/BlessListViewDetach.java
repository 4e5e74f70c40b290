/*
 * Unbinds the bless list view from the shared red packet data, which reverses BlessListViewAttach.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.BlessListView;

public class BlessListViewDetach implements Runnable {
    final BlessListView view;

    public BlessListViewDetach(BlessListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Kvo.unbind(DataModules.redPacketData.get(), view);
    }
}
