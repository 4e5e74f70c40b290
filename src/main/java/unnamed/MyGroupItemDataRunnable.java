/*
 * Binds the group info captured at construction to its row under the "group" key when run, so
 * binding a different group needs a new runnable.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.group.view.MyGroupListNormalItem;

public class MyGroupItemDataRunnable implements Runnable {
  final MyGroupListNormalItem item;
  final JGroupInfo info;

  public MyGroupItemDataRunnable(MyGroupListNormalItem item, JGroupInfo info) {
    this.item = item;
    this.info = info;
  }

  @Override
  public void run() {
    MyGroupListNormalItem.getBinder(item).bind("group", info);
  }
}
