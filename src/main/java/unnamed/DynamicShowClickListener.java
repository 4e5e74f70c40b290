/*
 * Tag click handler on a show entry of the dynamic feed that opens the show for the item's gid and
 * reports stat events. The clicked url is ignored, so the item alone decides the target.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.ui.square.view.MainSquareDynamicShowItem;

public class DynamicShowClickListener implements TagSpan.OnTagClickListener {

    final MainSquareDynamicShowItem item;

    public DynamicShowClickListener(MainSquareDynamicShowItem item) {
        this.item = item;
    }

    @Override
    public void onClick(String url) {
        // A gid of zero or less opens nothing but is still counted as a content click below.
        if (MainSquareDynamicShowItem.getGid(item) > 0) {
            ShowActions.show((Activity) item.getContext(), MainSquareDynamicShowItem.getGid(item));

            StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_page_dynamics_to_show");
        }

        StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_dynamics_content");
    }

}
