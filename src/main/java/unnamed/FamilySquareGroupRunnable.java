/*
 * Task that, when run, binds the group info captured at construction to a family square list
 * item's binder under the key "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilySquareListItem;

public class FamilySquareGroupRunnable
  implements Runnable
{
  final FamilySquareListItem listItem;
  final JGroupInfo info;

  public FamilySquareGroupRunnable(FamilySquareListItem paramFamilySquareListItem, JGroupInfo paramJGroupInfo)
  {
    this.listItem = paramFamilySquareListItem;
    this.info = paramJGroupInfo;
  }

  public void run()
  {
    FamilySquareListItem.getBinder(this.listItem).bind("group", this.info);
  }
}
