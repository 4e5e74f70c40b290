/*
 * Opens the group chat for the tapped group row and records a my_group_to_group event for the
 * current user, while rows without bound info ignore the tap.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.group.view.MyGroupListNormalItem;

public class MyGroupItemClickListener implements View.OnClickListener {
  final MyGroupListNormalItem item;

  public MyGroupItemClickListener(MyGroupListNormalItem item) {
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    if (MyGroupListNormalItem.getInfo(item) != null) {
      GroupChatActivity.goGroupChat((Activity) item.getContext(), MyGroupListNormalItem.getInfo(item).gid, null);
      // The event is reported only after the chat has been launched.
      StatTracker.reportEvent(item.getContext(), AccountApi.getCurrentUid(), "my_group_to_group");
    }
  }
}
