/*
 * Click handler that opens the user's group list by starting MyGroupListActivity from the contact
 * fragment it was built with, using the app's navigator.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.group.MyGroupListActivity;

class ContactGroupClickListener implements View.OnClickListener {
    final ContactFragment contactFragment;

    ContactGroupClickListener(ContactFragment fragment) {
        this.contactFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(contactFragment, MyGroupListActivity.class));
    }
}
