/*
 * Opens the show for the gid in a hot list item's group info and reports a pop-to-show event. With
 * no info bound, the click is ignored, and the item's context must be an Activity for the cast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.MainSquareHotListItem;

public class HotListClickListener implements View.OnClickListener {

    final MainSquareHotListItem item;

    public HotListClickListener(MainSquareHotListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (MainSquareHotListItem.getInfo(item) != null) {
            ShowActions.show((Activity) item.getContext(), MainSquareHotListItem.getInfo(item).gid);
            StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_pop_to_show");
        }
    }

}
