/*
 * Task that clears every binding on a family group list item's binder when it runs; it keeps a
 * reference to the item and does nothing else.
 */
package unnamed;

import com.duowan.more.ui.family.view.FamilyGroupListNormalItem;

public class FamilyGroupListNormalItemRunnable
  implements Runnable
{
  final FamilyGroupListNormalItem item;

  public FamilyGroupListNormalItemRunnable(FamilyGroupListNormalItem paramFamilyGroupListNormalItem)
  {
    this.item = paramFamilyGroupListNormalItem;
  }

  public void run()
  {
    FamilyGroupListNormalItem.getBinder(this.item).clearAll();
  }
}
