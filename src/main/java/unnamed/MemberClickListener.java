/*
 * Opens the member action menu for a tapped member, passing the uid and role as a two-element
 * array.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.show.PhotoShowMemberListActivity;
import com.duowan.more.ui.show.view.ShowMemberListItem;

public class MemberClickListener implements ShowMemberListItem.MemberClickListener {
    final PhotoShowMemberListActivity activity;

    public MemberClickListener(PhotoShowMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(JGroupMember member) {
        // The current user's own entry opens the menu only when their role is 35 or more; any
        // other member always opens it.
        if (member.uid != AccountApi.getCurrentUid() || member.roler >= 35) {
            PhotoShowMemberListActivity.showActionDialogFor(activity, new Object[]{member.uid, member.roler});
        }
    }
}
