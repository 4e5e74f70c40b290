/*
 * Handles the second slot of a FamiliChooseItem row. When that slot is not selected, it posts
 * E_SelectFamilyChanged with the second group's gid.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.view.FamiliChooseItem;

public class FamilyChooseItemSecondClickListener implements View.OnClickListener {
    final FamiliChooseItem item;

    public FamilyChooseItemSecondClickListener(FamiliChooseItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!FamiliChooseItem.getItem2(this.item).isSelected()) {
            EventBus.sendEvent("E_SelectFamilyChanged", FamiliChooseItem.getGroup2(this.item).gid);
        }
    }
}
