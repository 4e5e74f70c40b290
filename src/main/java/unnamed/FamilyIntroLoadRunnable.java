/*
 * Asks the group message store to clear the header group's messages, with a callback that turns
 * refreshing back on once the request answers or times out.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilyIntroHeaderView;

public class FamilyIntroLoadRunnable
  implements Runnable
{
  final FamilyIntroHeaderView view;

  public FamilyIntroLoadRunnable(FamilyIntroHeaderView paramFamilyIntroHeaderView)
  {
    this.view = paramFamilyIntroHeaderView;
  }

  public void run()
  {
    ModuleScopes.groupMessageScope.get(MessageStore.class).clearMessages(FamilyIntroHeaderView.getGid(this.view), new FamilyIntroLoadCallback(this));
  }
}
