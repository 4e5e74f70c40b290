/*
 * Posts E_SelectFamilyChanged with the first group's gid when the item's first slot is tapped and
 * that slot is not already selected.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.view.FamiliChooseItem;

public class FamilyChooseItemClickListener implements View.OnClickListener {
    final FamiliChooseItem item;

    public FamilyChooseItemClickListener(FamiliChooseItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Checks the first slot's selected state, so a repeat tap on the current selection sends
        // no event.
        if (!FamiliChooseItem.getItem1(this.item).isSelected()) {
            EventBus.sendEvent("E_SelectFamilyChanged", FamiliChooseItem.getGroup1(this.item).gid);
        }
    }
}
