/*
 * Links the bind popup's selection callback to its slot. The chosen group goes straight into
 * setGroup, the same call the delete button makes with null.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.FamilyGroupBindPopupWindow;
import com.duowan.more.ui.family.view.FamilyGroupBindItem;

/** The group picked in the popup fills the slot. */
public class FamilyGroupBindItemSelectGroupListener implements FamilyGroupBindPopupWindow.OnSelectGroupListener {

    final FamilyGroupBindItem item;

    public FamilyGroupBindItemSelectGroupListener(FamilyGroupBindItem item) {
        this.item = item;
    }

    @Override
    public void onSelectGroup(JGroupInfo group) {
        item.setGroup(group);
    }
}
