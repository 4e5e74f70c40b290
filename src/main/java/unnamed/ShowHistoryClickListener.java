/*
 * Click listener for a show-history item: while the item holds no group info a click is ignored;
 * otherwise ShowActions.show gets that group's gid and a click_page_recent_to_show event is
 * reported for the current user. The item's context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.ShowHistoryItemView;

public class ShowHistoryClickListener implements View.OnClickListener {
    final ShowHistoryItemView showHistoryItem;

    public ShowHistoryClickListener(ShowHistoryItemView showHistoryItem) {
        this.showHistoryItem = showHistoryItem;
    }

    @Override
    public void onClick(View v) {
        if (ShowHistoryItemView.getGroupInfo(showHistoryItem) != null) {
            ShowActions.show((Activity)showHistoryItem.getContext(), ShowHistoryItemView.getGroupInfo(showHistoryItem).gid);
            StatTracker.reportEvent(showHistoryItem.getContext(), AccountApi.getCurrentUid(), "click_page_recent_to_show");
        }
    }
}
