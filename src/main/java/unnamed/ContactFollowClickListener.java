/*
 * Click handler that opens the follow screen by starting ContactFollowActivity from the contact
 * fragment it was built with, using the app's navigator.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.user.ContactFollowActivity;

class ContactFollowClickListener implements View.OnClickListener {
    final ContactFragment contactFragment;

    ContactFollowClickListener(ContactFragment fragment) {
        this.contactFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(contactFragment, ContactFollowActivity.class));
    }
}
