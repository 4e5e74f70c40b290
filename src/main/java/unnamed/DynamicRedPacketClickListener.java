/*
 * Handles clicks on a red packet entry in the dynamic feed. When the gid is set, it opens that
 * show and reports a dynamics-to-show event. Every click also reports the generic content event,
 * and a gid of zero or less reports only that.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.MainSquareDynamicRedPacketItem;

public class DynamicRedPacketClickListener implements View.OnClickListener {

    final MainSquareDynamicRedPacketItem item;

    public DynamicRedPacketClickListener(MainSquareDynamicRedPacketItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (MainSquareDynamicRedPacketItem.getGid(item) > 0) {
            ShowActions.show((Activity) item.getContext(), MainSquareDynamicRedPacketItem.getGid(item));
            StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_page_dynamics_to_show");
        }

        StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_dynamics_content");
    }

}
