/*
 * Opens the show for the gid in a star item's group info and reports a star-to-show event. With no
 * info bound, the click does nothing, and the view's context is cast to Activity, so it must be
 * one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.MainSquareHotHeaderStarItemView;

public class HotStarClickListener implements View.OnClickListener {

    final MainSquareHotHeaderStarItemView view;

    public HotStarClickListener(MainSquareHotHeaderStarItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (MainSquareHotHeaderStarItemView.getInfo(view) != null) {
            ShowActions.show((Activity) view.getContext(), MainSquareHotHeaderStarItemView.getInfo(view).gid);
            StatTracker.reportEvent(view.getContext(), AccountApi.getCurrentUid(), "click_star_to_show");
        }
    }

}
