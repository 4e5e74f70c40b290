/*
 * Opens the action dialog for a tapped member, passing uid and role as an Object pair that
 * ShowOnlineMembersViewActionListener unpacks.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.show.mode.ShowOnlineMembersView;
import com.duowan.more.ui.show.view.ShowMemberListItem;

public class ShowOnlineMembersViewMemberClickListener implements ShowMemberListItem.MemberClickListener {
	final ShowOnlineMembersView view;

	public ShowOnlineMembersViewMemberClickListener(ShowOnlineMembersView view) {
		this.view = view;
	}
@Override
public void onClick(JGroupMember member) {
	// The current user is skipped unless their role is at least 35: their own role 20 does
	// nothing, and any other uid opens the dialog.
	if (member.uid != AccountApi.getCurrentUid() || member.roler >= 35) {
	    ShowOnlineMembersView.callShowActionDialog(view, new Object[]{Long.valueOf(member.uid), Integer.valueOf(member.roler)});
        }
    }

}
