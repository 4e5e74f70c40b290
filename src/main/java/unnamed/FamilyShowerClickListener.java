/*
 * Opens the show for the gid in a family shower item's group info and reports a family-to-show
 * event. With no info attached, the click does nothing, not even reporting.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.square.view.FamilyShowerItem;

public class FamilyShowerClickListener implements View.OnClickListener {

    final FamilyShowerItem item;

    public FamilyShowerClickListener(FamilyShowerItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (FamilyShowerItem.getInfoOf(item) != null) {
            ShowActions.show((Activity) item.getContext(), FamilyShowerItem.getInfoOf(item).gid);
            StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "click_square_family_to_show");
        }
    }

}
