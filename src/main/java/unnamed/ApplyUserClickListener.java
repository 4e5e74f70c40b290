/*
 * Click listener that opens the user info screen for the applicant of the item's current message,
 * and does nothing while the item holds no message.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.message.view.GroupManagerApplyMessageItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class ApplyUserClickListener implements View.OnClickListener {

    final GroupManagerApplyMessageItem item ;
    public ApplyUserClickListener(GroupManagerApplyMessageItem item) {
        this.item = item ;
    }

    @Override
    public void onClick(View v) {
        if (GroupManagerApplyMessageItem.getMessage(item) != null) {
            // The item's context is cast to Activity, so the item must sit inside an Activity or
            // the cast throws.
            UserInfoActivity.goUserInfo((Activity) item.getContext(), GroupManagerApplyMessageItem.getMessage(item).applyuid);
        }
    }
}
