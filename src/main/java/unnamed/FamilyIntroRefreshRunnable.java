/*
 * Binds the header's group info under "group" and the group's chat session under "dynamicList",
 * then asks the message store to clear that group's messages.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.family.view.FamilyIntroHeaderView;

public class FamilyIntroRefreshRunnable
  implements Runnable
{
  final FamilyIntroHeaderView view;

  public FamilyIntroRefreshRunnable(FamilyIntroHeaderView paramFamilyIntroHeaderView)
  {
    this.view = paramFamilyIntroHeaderView;
  }

  public void run()
  {
    FamilyIntroHeaderView.getBinder(this.view).bind("group", JGroupInfo.info(FamilyIntroHeaderView.getGid(this.view)));
    FamilyIntroHeaderView.getBinder(this.view).bind("dynamicList", ChatSessionUtil.getGroupSession(FamilyIntroHeaderView.getGid(this.view)));
    // No callback is passed here, unlike in the load task, so this clearing never resets the
    // refresh flag.
    ModuleScopes.groupMessageScope.get(MessageStore.class).clearMessages(FamilyIntroHeaderView.getGid(this.view), null);
  }
}
