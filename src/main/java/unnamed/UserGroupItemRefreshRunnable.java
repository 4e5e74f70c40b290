/*
 * When run, calls clearAll on the user-group row's binder, the counterpart of
 * UserGroupItemDataRunnable's binding.
 */
package unnamed;

import com.duowan.more.ui.group.view.UserGroupListNormalItem;

public class UserGroupItemRefreshRunnable implements Runnable {
  final UserGroupListNormalItem item;

  public UserGroupItemRefreshRunnable(UserGroupListNormalItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    UserGroupListNormalItem.getBinder(item).clearAll();
  }
}
