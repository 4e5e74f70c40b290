package unnamed;

import android.view.View;

import com.duowan.more.ui.family.view.FamilyGroupBindItem;

/** The delete button empties the slot and shows its input again. */
public class FamilyGroupBindItemDeleteClickListener implements View.OnClickListener {

    final FamilyGroupBindItem item;

    public FamilyGroupBindItemDeleteClickListener(FamilyGroupBindItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.setGroup(null);
    }
}
