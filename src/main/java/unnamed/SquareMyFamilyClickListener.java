/*
 * Click listener that opens the family detail for the item's family gid, passing 0 as the last
 * argument; clicks are ignored while the item has no info, and its context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.square.view.SquareMyFamilyItem;

public class SquareMyFamilyClickListener implements View.OnClickListener {
    final SquareMyFamilyItem myFamilyItem;

    public SquareMyFamilyClickListener(SquareMyFamilyItem myFamilyItem) {
        this.myFamilyItem = myFamilyItem;
    }

    @Override
    public void onClick(View v) {
        if (SquareMyFamilyItem.getInfo(myFamilyItem) != null) {
            FamilyDetailActivity.goFamilyDetail((Activity)myFamilyItem.getContext(), SquareMyFamilyItem.getInfo(myFamilyItem).gid, 0);
        }
    }
}
