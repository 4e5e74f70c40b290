/*
 * Click listener holding a ContactFansActivity whose click handler is empty, so clicks on the view
 * it is set on do nothing.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.ContactFansActivity;

public class ContactFansEmptyClickListener implements View.OnClickListener {
    final ContactFansActivity activity;
    
    public ContactFansEmptyClickListener(ContactFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
