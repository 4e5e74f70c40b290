/*
 * Handles picks from a group member's action dialog by id: 0 opens the member's profile, 1 kicks
 * the member, and any other id does nothing.
 */
package unnamed;

import android.app.Activity;

import com.duowan.more.ui.dialog.CommonActionDialog;
import com.duowan.more.ui.group.view.GroupMemberListNormalItem;
import com.duowan.more.ui.user.UserInfoActivity;

public class GroupMemberActionListener implements CommonActionDialog.OnActionClickListener {
  final GroupMemberListNormalItem item;

  public GroupMemberActionListener(GroupMemberListNormalItem item) {
    this.item = item;
  }

  @Override
  public void onClicked(CommonActionDialog.ActionItem action, Object ext) {
    // The profile branch casts the item's context to Activity, so the item must be hosted directly
    // in an Activity.
    switch (action.id) {
    case 0: {
      // view the member's profile
      UserInfoActivity.goUserInfo((Activity) item.getContext(), GroupMemberListNormalItem.getMember(item).uid);
      break;
    }

    case 1: {
      // remove the member from the group
      GroupMemberListNormalItem.kickOff(item);
      break;
    }

    }
  }
}
