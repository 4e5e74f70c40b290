/*
 * Click handler that opens the fans screen by starting ContactFansActivity from the contact
 * fragment it was built with, using the app's navigator.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.ContactFansActivity;

class ContactFansClickListener implements View.OnClickListener {
    final ContactFragment contactFragment;

    ContactFansClickListener(ContactFragment fragment) {
        this.contactFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(contactFragment, ContactFansActivity.class));
    }
}
