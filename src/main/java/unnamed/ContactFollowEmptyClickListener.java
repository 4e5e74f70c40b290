/*
 * Click listener holding a ContactFollowActivity whose click handler is empty, so clicks on the
 * view it is set on do nothing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.ContactFollowActivity;

public class ContactFollowEmptyClickListener implements View.OnClickListener {
    final ContactFollowActivity activity;
    
    public ContactFollowEmptyClickListener(ContactFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
