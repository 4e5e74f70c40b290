package unnamed;

import android.view.View;

import com.duowan.more.ui.group.GroupChatActivity;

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
    // Opens group chat for the activity's own group id. The clicked view is unused.
    UiUtils.openGroupChat(this.activity, GroupChatActivity.getGid(this.activity));
  }
}
