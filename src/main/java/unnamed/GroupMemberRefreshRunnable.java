/*
 * When run, calls clearAll on the member item's binder, the counterpart of the three bindings made
 * by GroupMemberDataRunnable.
 */
package unnamed;

import com.duowan.more.ui.group.view.GroupMemberListNormalItem;

public class GroupMemberRefreshRunnable implements Runnable {
  final GroupMemberListNormalItem item;

  public GroupMemberRefreshRunnable(GroupMemberListNormalItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    GroupMemberListNormalItem.getBinder(item).clearAll();
  }

}
