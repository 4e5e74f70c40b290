/*
 * Task that clears all bindings on a square head item's binder, skipping the call when the item
 * has no binder, so it can run at any time.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilySquareHeadListItem;

public class FamilySquareHeadRefreshRunnable
  implements Runnable
{
  final FamilySquareHeadListItem item;

  public FamilySquareHeadRefreshRunnable(FamilySquareHeadListItem paramFamilySquareHeadListItem)
  {
    this.item = paramFamilySquareHeadListItem;
  }

  public void run()
  {
    if (FamilySquareHeadListItem.getBinder(this.item) != null)
      FamilySquareHeadListItem.getBinder(this.item).clearAll();
  }
}
