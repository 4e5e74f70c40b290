/*
 * Fills each list row by casting the row view to ShowHistoryItemView and passing it the history
 * entry at that position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JVisitedHistory;
import com.duowan.more.ui.main.ShowHistoryView;
import com.duowan.more.ui.square.view.ShowHistoryItemView;

/**
 * The visited-history list of ShowHistoryView: one ShowHistoryItemView per visited show.
 */
public class HistoryListAdapter extends BaseItemAdapter<JVisitedHistory> {

    final ShowHistoryView view;

    public HistoryListAdapter(ShowHistoryView view, Context context, Class<?>... classes) {
        super(context, classes);
        this.view = view;
    }

    /**
     * The row view must be a ShowHistoryItemView; any other view type throws ClassCastException
     * here.
     */
    @Override
    public void bindItem(View item, int position) {
        ((ShowHistoryItemView) item).update(getItem(position));
    }
}
