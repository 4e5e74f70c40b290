/*
 * On click, opens the show for the list item's group and reports a "familylive_to_show" event for
 * the current user, using the item's context for both.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyShowingListItem;

public class FamilyShowingItemClickListener
  implements View.OnClickListener
{
  final FamilyShowingListItem item;

  public FamilyShowingItemClickListener(FamilyShowingListItem paramFamilyShowingListItem)
  {
    this.item = paramFamilyShowingListItem;
  }

  public void onClick(View paramView)
  {
    // Until group info is set, nothing happens, not even the report.
    if (FamilyShowingListItem.getGroupInfo(this.item) != null)
    {
      ShowActions.show((Activity)this.item.getContext(), FamilyShowingListItem.getGroupInfo(this.item).gid);
      StatTracker.reportEvent(this.item.getContext(), AccountApi.getCurrentUid(), "familylive_to_show");
    }
  }
}
