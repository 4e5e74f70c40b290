/*
 * Click handler that toggles following the user shown in a GuestMenuDialog: bit 1 of the contact's
 * state chooses unfollow or follow, the matching callback updates counts on success, and a contact
 * query is sent afterwards.
 */
package unnamed;

import android.view.View;

import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.ui.show.GuestMenuDialog;

public class FollowClickListener implements View.OnClickListener {
    final GuestMenuDialog dialog;

    public FollowClickListener(GuestMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        long myUid = AccountApi.getCurrentUid();
        // Clicks on one's own uid do nothing.
        if (GuestMenuDialog.getUid(dialog) != myUid) {
            JContactInfo contact = JContactInfo.info(GuestMenuDialog.getUid(dialog));
            if ((contact.state & 1) != 0) {
                ModuleScopes.contactScope.get(ContactApi.class).removeContact(GuestMenuDialog.getUid(dialog), new UnfollowCallback(this));
            } else {
                ModuleScopes.contactScope.get(ContactApi.class).addContact(GuestMenuDialog.getUid(dialog), "", new FollowCallback(this));
                // Only a follow is reported to StatTracker.
                StatTracker.reportEvent(dialog.getContext(), AccountApi.getCurrentUid(), "follow_in_show");
            }
            // Sent right after either request, not after its response.
            ModuleScopes.contactScope.get(ContactApi.class).queryContact(GuestMenuDialog.getUid(dialog), null);
        }
    }
}
