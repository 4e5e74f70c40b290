/*
 * Click listener on the my-family item that navigates, through ActivityNavigator, from the item's
 * context, which must be an Activity, to FamilySquareActivity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.FamilySquareActivity;
import com.duowan.more.ui.square.view.SquareMyFamilyItem;

public class SquareFamilySquareClickListener implements View.OnClickListener {
    final SquareMyFamilyItem myFamilyItem;
    public SquareFamilySquareClickListener(SquareMyFamilyItem squareMyFamilyItem) {
        myFamilyItem = squareMyFamilyItem;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of((Activity)myFamilyItem.getContext(), FamilySquareActivity.class));
    }
}
