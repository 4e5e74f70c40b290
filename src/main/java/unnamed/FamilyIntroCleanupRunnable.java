/*
 * Task that clears the family intro header's binder, the same binder the refresh task binds the
 * group and the message list to.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilyIntroHeaderView;

public class FamilyIntroCleanupRunnable
  implements Runnable
{
  final FamilyIntroHeaderView view;

  public FamilyIntroCleanupRunnable(FamilyIntroHeaderView paramFamilyIntroHeaderView)
  {
    this.view = paramFamilyIntroHeaderView;
  }

  public void run()
  {
    FamilyIntroHeaderView.getBinder(this.view).clearAll();
  }
}
