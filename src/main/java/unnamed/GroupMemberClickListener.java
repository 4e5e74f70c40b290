/*
 * Decides what tapping a group member row does: a viewer who is not the owner, or the owner on
 * their own row, goes to that member's profile, while the owner tapping anyone else gets the
 * action menu.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.group.view.GroupMemberListNormalItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class GroupMemberClickListener implements View.OnClickListener {
  final GroupMemberListNormalItem item;

  public GroupMemberClickListener(GroupMemberListNormalItem item) {
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    // A row with no member bound yet ignores the tap.
    if (GroupMemberListNormalItem.getMember(item) != null) {
      // Compares the owner id of the group, looked up by the member's gid, with the signed-in uid.
      if (JGroupInfo.info(GroupMemberListNormalItem.getMember(item).gid).ownerid != AccountApi.getCurrentUid()) {
        UserInfoActivity.goUserInfo((Activity) item.getContext(), GroupMemberListNormalItem.getMember(item).uid);
      } else {
        // The owner's own row opens the profile, so the owner gets no action menu for themselves.
        if (GroupMemberListNormalItem.getMember(item).uid == AccountApi.getCurrentUid()) {
          UserInfoActivity.goUserInfo((Activity) item.getContext(), GroupMemberListNormalItem.getMember(item).uid);
        } else {
          // the group owner gets a menu for other members
          GroupMemberListNormalItem.openActionDialog(item);
        }
      }
    }
  }
}
