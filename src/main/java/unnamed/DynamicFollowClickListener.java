/*
 * Handles clicks on a follow entry in the dynamic feed. When the gid is set, it opens that show
 * and records an active-to-show event. A gid of zero or less records only the generic content
 * click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.MainSquareDynamicFollowItem;

public class DynamicFollowClickListener implements View.OnClickListener {

    final MainSquareDynamicFollowItem item;

    public DynamicFollowClickListener(MainSquareDynamicFollowItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (MainSquareDynamicFollowItem.getGid(item) > 0) {
            ShowActions.show((Activity) item.getContext(), MainSquareDynamicFollowItem.getGid(item));
            StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_page_active_to_show");
        }

        // Reported on every click, including when no show was opened.
        StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_dynamics_content");
    }

}
