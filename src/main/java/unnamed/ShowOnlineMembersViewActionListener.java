/*
 * Applies an item from the online members' action dialog to the member packed into its content.
 * Ids 7 and 6 send member requests, and 8 opens a kickoff dialog whose callback refreshes the
 * list. Id 13 opens the gift dialog, 4 opens the profile, and other ids do nothing.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.show.ShowActivity;
import com.duowan.more.ui.show.mode.ShowOnlineMembersView;
import com.duowan.more.ui.user.UserInfoActivity;

public class ShowOnlineMembersViewActionListener implements CommonActionDialog.OnActionClickListener {
	final ShowOnlineMembersView view;

	public ShowOnlineMembersViewActionListener(ShowOnlineMembersView view) {
		this.view = view;
	}
@Override
public void onClicked(CommonActionDialog.ActionItem item, Object content) {
    // content carries the member's uid and role
    Object[] params = (Object[]) content;
    // Malformed content returns quietly, and these checks keep the casts below from throwing.
    if (params == null || params.length != 2 || params[0] == null || params[1] == null) {
        return;
    }
    long targetUid = (Long) params[0];
    int targetRoler = (Integer) params[1];
    switch (item.id) {
        case 7:
            ModuleScopes.showScope.get(ShowRemoteService.class).requestShowMember(view.mGid, targetUid, 20, null);
            break;
        case 6:
            int adminCnt = ModuleScopes.showScope.get(ShowRemoteService.class).getShowMemberCount(view.mGid);

            // With a count of 34 nothing is sent; with 40 the request goes out with 40 as its
            // third argument.
            if (adminCnt < 35) {
                break;
            }
            ModuleScopes.showScope.get(ShowRemoteService.class).requestShowMember(view.mGid, targetUid, adminCnt, null);
            break;
        case 8:
            ((ShowActivity)view.getContext()).showKickoffDialog(targetUid, new ShowOnlineMembersViewKickoffCallback(this));
            break;
        case 13:
            ((ShowActivity)view.getContext()).showGiftDialog(targetUid);
            break;
        case 4:
            UserInfoActivity.goUserInfo((Activity) view.getContext(), targetUid);
            break;
    }
}

}
