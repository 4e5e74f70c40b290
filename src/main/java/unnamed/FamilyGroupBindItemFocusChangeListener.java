package unnamed;

import android.view.View;

import com.duowan.more.ui.family.view.FamilyGroupBindItem;

/** The input's popup shows while it has the focus and text, and closes when it loses the focus. */
public class FamilyGroupBindItemFocusChangeListener implements View.OnFocusChangeListener {

    final FamilyGroupBindItem item;

    public FamilyGroupBindItemFocusChangeListener(FamilyGroupBindItem item) {
        this.item = item;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            FamilyGroupBindItem.doFilterGroups(item, FamilyGroupBindItem.getInput(item).getText().toString());
        } else {
            FamilyGroupBindItem.doHidePopup(item);
        }
    }
}
