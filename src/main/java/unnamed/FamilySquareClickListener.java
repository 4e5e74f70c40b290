/*
 * On click, opens the family detail screen for the square item's group, passing 0 as the last
 * argument, and then reports a statistics event for the current user naming the list the user came
 * from.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.FamilyDetailActivity;
import com.duowan.more.ui.family.view.FamilySquareListItem;

public class FamilySquareClickListener
  implements View.OnClickListener
{
  final FamilySquareListItem item;

  public FamilySquareClickListener(FamilySquareListItem paramFamilySquareListItem)
  {
    this.item = paramFamilySquareListItem;
  }

  public void onClick(View paramView)
  {
    // Without a group, neither the screen opens nor an event is reported.
    if (FamilySquareListItem.getGroup(this.item) != null)
    {
      FamilyDetailActivity.goFamilyDetail((Activity)this.item.getContext(), FamilySquareListItem.getGroup(this.item).gid, 0);
      // Item type 0 reports "enter_family_from_new_families"; any other type, such as 1, reports
      // "enter_family_from_pop_families".
      if (FamilySquareListItem.getType(this.item) == 0)
        StatTracker.reportEvent(this.item.getContext(), AccountApi.getCurrentUid(), "enter_family_from_new_families");
      else
        StatTracker.reportEvent(this.item.getContext(), AccountApi.getCurrentUid(), "enter_family_from_pop_families");
    }
  }
}
