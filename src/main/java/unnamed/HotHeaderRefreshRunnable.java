/*
 * Refreshes the hot header view's bindings and then releases the Tracer hold that
 * HotHeaderLoadRunnable acquired on the same view.
 */
package unnamed;

import com.duowan.more.ui.square.view.MainSquareHotHeaderSelectView;

public class HotHeaderRefreshRunnable implements Runnable {

    final MainSquareHotHeaderSelectView view;

    public HotHeaderRefreshRunnable(MainSquareHotHeaderSelectView view) {
        this.view = view;
    }

    @Override
    public void run() {
        MainSquareHotHeaderSelectView.getBinder(view).refresh();
        Tracer.release(view);
    }

}
