package unnamed;

import android.view.View;

import com.duowan.more.ui.family.FamilyGroupBindPopupWindow;

/** The found group, when tapped, goes to the slot's listener and the window closes. */
public class ContentClickListener implements View.OnClickListener {

    final FamilyGroupBindPopupWindow window;

    public ContentClickListener(FamilyGroupBindPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        if (FamilyGroupBindPopupWindow.getListener(window) != null && FamilyGroupBindPopupWindow.getInfo(window) != null) {
            FamilyGroupBindPopupWindow.getListener(window).onSelectGroup(FamilyGroupBindPopupWindow.getInfo(window));
        }
        window.dismiss();
    }
}
