/*
 * Opens the user info screen for the uid of a join-family dynamic's message on tap.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyDynamicJoinFamilyItem;
import com.duowan.more.ui.user.UserInfoActivity;

/** A dynamic opens its poster's info; before its first message it does nothing. */
public class FamilyDynamicJoinFamilyItemClickListener implements View.OnClickListener {

    final FamilyDynamicJoinFamilyItem item;

    public FamilyDynamicJoinFamilyItemClickListener(FamilyDynamicJoinFamilyItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (FamilyDynamicJoinFamilyItem.getMsg(item) != null) {
            // The row's context must be an Activity because of the cast.
            UserInfoActivity.goUserInfo((Activity) item.getContext(), FamilyDynamicJoinFamilyItem.getMsg(item).uid);
        }
    }
}
