/*
 * Executes the member action picked from a member's action menu. It expects the details to be the
 * two-element array built by MemberClickListener, a Long user id and a role value, and does
 * nothing if that shape is not met. Each known action id maps to one user-page, role or kick
 * request against the current show.
 */
package unnamed;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.show.PhotoShowMemberListActivity;
import com.duowan.more.ui.user.UserInfoActivity;

public class MemberActionListener implements CommonActionDialog.OnActionClickListener {
    final PhotoShowMemberListActivity activity;

    public MemberActionListener(PhotoShowMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object details) {
        // The cast fails with a ClassCastException if details is not an Object array.
        Object[] data = (Object[]) details;
        if (data == null || data.length != 2 || data[0] == null || data[1] == null) {
            return;
        }
        // Only the uid is read; the second element is checked for null but not otherwise used.
        long uid = (Long) data[0];
        switch(action.id) {
            case 4:
                UserInfoActivity.goUserInfo(activity, uid);
                break;
            case 6:
                // set VIP
                int level = ModuleScopes.showScope.get(ShowRemoteService.class).getShowMemberCount(PhotoShowMemberListActivity.getGid(activity));
                // The value from getShowMemberCount is passed on as the level only when it is at
                // least 35; below 35 nothing is requested.
                if (level >= 35) {
                    ModuleScopes.showScope.get(ShowRemoteService.class).requestShowMember(PhotoShowMemberListActivity.getGid(activity), uid, level, null);
                }
                break;
            case 8:
                // kick
                GroupUtils.inviteMember(PhotoShowMemberListActivity.getGid(activity),
                                        uid,
                                        new KickoffResponseListener(this));
                break;
            case 7:
                // remove VIP
                ModuleScopes.showScope.get(ShowRemoteService.class).requestShowMember(PhotoShowMemberListActivity.getGid(activity), uid, 20, null);
                break;
            // Ids 5 (report) and 9 (check user) from the member menus are not handled and fall
            // through here.
            default:
                break;
        }
    }
}
