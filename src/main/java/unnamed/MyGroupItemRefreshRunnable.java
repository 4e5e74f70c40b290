/*
 * When run, calls clearAll on the group row's binder, the counterpart of MyGroupItemDataRunnable's
 * "group" binding.
 */
package unnamed;

import com.duowan.more.ui.group.view.MyGroupListNormalItem;

public class MyGroupItemRefreshRunnable implements Runnable {
  final MyGroupListNormalItem item;

  public MyGroupItemRefreshRunnable(MyGroupListNormalItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    MyGroupListNormalItem.getBinder(item).clearAll();
  }
}
