/*
 * Task that, when run, binds the group info captured at construction to a family square head
 * item's binder under the key "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilySquareHeadListItem;

public class FamilySquareHeadGroupRunnable
  implements Runnable
{
  final FamilySquareHeadListItem listItem;
  final JGroupInfo info;

  public FamilySquareHeadGroupRunnable(FamilySquareHeadListItem paramFamilySquareHeadListItem, JGroupInfo paramJGroupInfo)
  {
    this.listItem = paramFamilySquareHeadListItem;
    this.info = paramJGroupInfo;
  }

  public void run()
  {
    FamilySquareHeadListItem.getBinder(this.listItem).bind("group", this.info);
  }
}
