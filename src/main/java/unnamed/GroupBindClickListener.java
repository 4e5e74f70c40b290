/*
 * Confirms a group choice in the bind popup. The listener is told only when a listener and a found
 * group both exist and that group's id still equals the popup's current search key, so a group
 * from an earlier search cannot be chosen.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.family.FamilyGroupBindPopupWindow;

/**
 * 绑定点击事件
 */
public class GroupBindClickListener implements View.OnClickListener {

    final FamilyGroupBindPopupWindow window;

    public GroupBindClickListener(FamilyGroupBindPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        if (FamilyGroupBindPopupWindow.getListener(window) != null && FamilyGroupBindPopupWindow.getInfo(window) != null
                && FamilyGroupBindPopupWindow.getInfo(window).gid == FamilyGroupBindPopupWindow.getKeyWords(window)) {
            FamilyGroupBindPopupWindow.getListener(window).onSelectGroup(FamilyGroupBindPopupWindow.getInfo(window));
        }
    }

}
