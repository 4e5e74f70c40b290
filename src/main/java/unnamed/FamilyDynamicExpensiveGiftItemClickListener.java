/*
 * Sends a tap on a gift dynamic row to the user info screen of the message's uid.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyDynamicExpensiveGiftItem;
import com.duowan.more.ui.user.UserInfoActivity;

/** A dynamic opens its poster's info; before its first message it does nothing. */
public class FamilyDynamicExpensiveGiftItemClickListener implements View.OnClickListener {

    final FamilyDynamicExpensiveGiftItem item;

    public FamilyDynamicExpensiveGiftItemClickListener(FamilyDynamicExpensiveGiftItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (FamilyDynamicExpensiveGiftItem.getMsg(item) != null) {
            // The row's context is cast to Activity, so the row must be shown inside one.
            UserInfoActivity.goUserInfo((Activity) item.getContext(), FamilyDynamicExpensiveGiftItem.getMsg(item).uid);
        }
    }
}
