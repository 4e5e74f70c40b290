/*
 * Click handler for a show dynamic row. It looks up the row's message at click time and, when
 * there is one, opens that message's uid in the user info screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyDynamicShowItem;
import com.duowan.more.ui.user.UserInfoActivity;

/** A dynamic opens its poster's info; before its first message it does nothing. */
public class FamilyDynamicShowItemClickListener implements View.OnClickListener {

    final FamilyDynamicShowItem item;

    public FamilyDynamicShowItemClickListener(FamilyDynamicShowItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (FamilyDynamicShowItem.getMsg(item) != null) {
            // goUserInfo needs an Activity, so the row's context is cast to one.
            UserInfoActivity.goUserInfo((Activity) item.getContext(), FamilyDynamicShowItem.getMsg(item).uid);
        }
    }
}
