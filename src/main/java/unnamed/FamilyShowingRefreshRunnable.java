/*
 * Task that clears all bindings on a showing list item's binder, the binder the group task binds
 * "group" on.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilyShowingListItem;

public class FamilyShowingRefreshRunnable
  implements Runnable
{
  final FamilyShowingListItem item;

  public FamilyShowingRefreshRunnable(FamilyShowingListItem paramFamilyShowingListItem)
  {
    this.item = paramFamilyShowingListItem;
  }

  public void run()
  {
    FamilyShowingListItem.getBinder(this.item).clearAll();
  }
}
