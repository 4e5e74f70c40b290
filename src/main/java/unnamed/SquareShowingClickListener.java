/*
 * Click listener for a showing item: it opens the show for the item's gid through ShowActions,
 * with the item's context cast to an Activity, then reports a click_tab_square event for the
 * current uid.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.SquareShowingItemView;

public class SquareShowingClickListener implements View.OnClickListener {
    final SquareShowingItemView squareView;
    
    public SquareShowingClickListener(SquareShowingItemView squareView) {
        this.squareView = squareView;
    }

    @Override
    public void onClick(View v) {
        ShowActions.show((Activity)squareView.getContext(), SquareShowingItemView.getGid(squareView));
        StatTracker.reportEvent(squareView.getContext(), AccountApi.getCurrentUid(), "click_tab_square");
    }

}
