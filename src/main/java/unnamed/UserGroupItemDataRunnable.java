/*
 * Binds the group info captured at construction to the user-group row under the "group" key;
 * UserGroupItemRefreshRunnable clears it again.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.group.view.UserGroupListNormalItem;

public class UserGroupItemDataRunnable implements Runnable {
  final UserGroupListNormalItem item;
  final JGroupInfo info;

  public UserGroupItemDataRunnable(UserGroupListNormalItem item, JGroupInfo info) {
    this.item = item;
    this.info = info;
  }

  @Override
  public void run() {
    UserGroupListNormalItem.getBinder(item).bind("group", info);
  }
}
