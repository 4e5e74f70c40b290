/*
 * Runnable that, when run, calls clearAll on the history item's binder; it keeps only the item.
 */
package unnamed;

import com.duowan.more.ui.square.view.ShowHistoryItemView;

public class ShowHistoryRefreshTask implements Runnable {
    final ShowHistoryItemView view;

    public ShowHistoryRefreshTask(ShowHistoryItemView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ShowHistoryItemView.getBinder(view).clearAll();
    }
}
