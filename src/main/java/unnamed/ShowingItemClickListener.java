/*
 * Click listener for a showing item: while the item holds no group info a click is ignored;
 * otherwise ShowActions.show gets that group's gid and a click_live_to_show event is reported for
 * the current user. The item's context must be an Activity for the cast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.MainSquareShowingItem;

public class ShowingItemClickListener implements View.OnClickListener {
    final MainSquareShowingItem showingItem;

    public ShowingItemClickListener(MainSquareShowingItem showingItem) {
        this.showingItem = showingItem;
    }

    @Override
    public void onClick(View v) {
        if (MainSquareShowingItem.getGroupInfo(showingItem) != null) {
            ShowActions.show((Activity) showingItem.getContext(), MainSquareShowingItem.getGroupInfo(showingItem).gid);
            StatTracker.reportEvent(showingItem.getContext(), AccountApi.getCurrentUid(), "click_live_to_show");
        }
    }
}
