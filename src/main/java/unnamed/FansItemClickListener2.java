/*
 * Opens the profile screen for the contact shown in a fans list row when that row is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.user.UserInfoActivity;
import com.duowan.more.ui.user.view.ContactFansListItem;

public class FansItemClickListener2 implements View.OnClickListener {
    final ContactFansListItem item;

    public FansItemClickListener2(ContactFansListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The row's context must be an Activity for the cast, and the row's contact must be set so
        // its uid can be read.
        UserInfoActivity.goUserInfo((Activity)this.item.getContext(), ContactFansListItem.getContact(this.item).uid);
    }
}
