/*
 * Opens the group info screen for the tapped row's group id; rows with no info bound ignore taps,
 * and the item's context must be an Activity for the cast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.group.GroupInfoActivity;
import com.duowan.more.ui.group.view.UserGroupListNormalItem;

public class UserGroupItemClickListener implements View.OnClickListener {
  final UserGroupListNormalItem item;

  public UserGroupItemClickListener(UserGroupListNormalItem item) {
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    if (UserGroupListNormalItem.getInfo(item) != null) {
      GroupInfoActivity.goGroupInfo((Activity) item.getContext(), UserGroupListNormalItem.getInfo(item).gid);
    }
  }
}
