/*
 * Click handler for a red-packet dynamic row. On each click it reads the row's message through the
 * row's static accessor, not a copy made earlier, so the uid used is the one the row holds at that
 * moment.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyDynamicRedpacketItem;
import com.duowan.more.ui.user.UserInfoActivity;

/** A dynamic opens its poster's info; before its first message it does nothing. */
public class FamilyDynamicRedpacketItemClickListener implements View.OnClickListener {

    final FamilyDynamicRedpacketItem item;

    public FamilyDynamicRedpacketItemClickListener(FamilyDynamicRedpacketItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (FamilyDynamicRedpacketItem.getMsg(item) != null) {
            // The row's context is cast to Activity, so the row must live in an Activity context
            // or this cast throws.
            UserInfoActivity.goUserInfo((Activity) item.getContext(), FamilyDynamicRedpacketItem.getMsg(item).uid);
        }
    }
}
