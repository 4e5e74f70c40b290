/*
 * Opens the group chat for the group shown in a family info row when clicked, using the row's
 * context as the launching activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.more.ui.family.view.FamilyInfoGroupItem;
import com.duowan.more.ui.group.GroupChatActivity;

public class FamilyInfoGroupItemClickListener
  implements View.OnClickListener
{
  final FamilyInfoGroupItem item;

  public FamilyInfoGroupItemClickListener(FamilyInfoGroupItem paramFamilyInfoGroupItem)
  {
    this.item = paramFamilyInfoGroupItem;
  }

  public void onClick(View paramView)
  {
    // With no group info set, the click does nothing.
    if (FamilyInfoGroupItem.getInfo(this.item) != null)
      GroupChatActivity.goGroupChat((Activity)this.item.getContext(), FamilyInfoGroupItem.getInfo(this.item).gid, null);
  }
}
