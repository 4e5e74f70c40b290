/*
 * Task that clears all bindings on a family square list item's binder, and does nothing when the
 * item has no binder.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilySquareListItem;

public class FamilySquareRefreshRunnable
  implements Runnable
{
  final FamilySquareListItem item;

  public FamilySquareRefreshRunnable(FamilySquareListItem paramFamilySquareListItem)
  {
    this.item = paramFamilySquareListItem;
  }

  public void run()
  {
    if (FamilySquareListItem.getBinder(this.item) != null)
      FamilySquareListItem.getBinder(this.item).clearAll();
  }
}
