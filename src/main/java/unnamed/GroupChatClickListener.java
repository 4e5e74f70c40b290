package unnamed;

import android.view.View;

import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.group.GroupInfoActivity;

public class GroupChatClickListener
  implements View.OnClickListener
{
  final GroupChatActivity activity;

  public GroupChatClickListener(GroupChatActivity paramGroupChatActivity)
  {
    this.activity = paramGroupChatActivity;
  }

  public void onClick(View paramView)
  {
    // Opens the info screen of the chat's group. The clicked view is unused.
    GroupInfoActivity.goGroupInfo(this.activity, GroupChatActivity.getGid(this.activity));
  }
}
