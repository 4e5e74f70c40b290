/*
 * Binds the bless list view to the shared red packet data; BlessListViewDetach undoes this
 * binding.
 */
package unnamed;

import com.duowan.more.ui.redpacket.view.BlessListView;

public class BlessListViewAttach implements Runnable {
    final BlessListView view;

    public BlessListViewAttach(BlessListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Kvo.bind(DataModules.redPacketData.get(), view);
    }
}
