/*
 * Click listener that opens FamilyDetailActivity for the gid held by a SquarePopFamilyItem,
 * casting the item's context to an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.square.view.SquarePopFamilyItem;

public class FamilyDetailClickListener implements View.OnClickListener {
    final SquarePopFamilyItem popItem;
    
    public FamilyDetailClickListener(SquarePopFamilyItem popItem) {
        this.popItem = popItem;
    }

    @Override
    public void onClick(View v) {
        // Before the item has info, getInfo returns null and the click does nothing.
        if (SquarePopFamilyItem.getInfo(popItem) != null) {
            FamilyDetailActivity.goFamilyDetail((Activity)popItem.getContext(), SquarePopFamilyItem.getInfo(popItem).gid, 0);
        }
    }

}
