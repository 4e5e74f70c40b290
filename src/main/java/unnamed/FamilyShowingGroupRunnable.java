/*
 * Task that, when run, binds the group info captured at construction to a showing list item's
 * binder under the key "group".
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilyShowingListItem;

public class FamilyShowingGroupRunnable
  implements Runnable
{
  final FamilyShowingListItem listItem;
  final JGroupInfo info;

  public FamilyShowingGroupRunnable(FamilyShowingListItem paramFamilyShowingListItem, JGroupInfo paramJGroupInfo)
  {
    this.listItem = paramFamilyShowingListItem;
    this.info = paramJGroupInfo;
  }

  public void run()
  {
    FamilyShowingListItem.getBinder(this.listItem).bind("group", this.info);
  }
}
