/*
 * Adapts a list of JVisitedHistory records for ShowHistoryActivity. The base adapter supplies the
 * items and row views, and bindItem fills each row from its record.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JVisitedHistory;
import com.duowan.more.ui.show.ShowHistoryActivity;
import com.duowan.more.ui.square.view.ShowHistoryItemView;

public class ShowHistoryAdapter extends BaseItemAdapter<JVisitedHistory> {
    final ShowHistoryActivity activity;

    public ShowHistoryAdapter(ShowHistoryActivity activity, Context context,
            Class<?>... clazzes) {
        super(context, clazzes);
        this.activity = activity;
    }

    /**
     * Assumes each row view is a ShowHistoryItemView; any other view type reaching here throws
     * ClassCastException.
     */
    @Override
    public void bindItem(View item, int position) {
        ((ShowHistoryItemView) item).update(getItem(position));
    }
}
