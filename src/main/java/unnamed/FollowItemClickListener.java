/*
 * Opens the profile screen of the contact shown in a follow-list row, using that contact's uid.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.view.ContactFollowListItem;

public class FollowItemClickListener implements View.OnClickListener {
    final ContactFollowListItem item;

    public FollowItemClickListener(ContactFollowListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The row's context must be an Activity, and the row's contact must be set before any
        // click arrives.
        UserInfoActivity.goUserInfo((Activity)this.item.getContext(), ContactFollowListItem.getContact(this.item).uid);
    }
}
