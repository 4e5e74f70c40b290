/*
 * Task that, when run, calls the group chat screen's view initialisation through its static
 * helper.
 */
package unnamed;

import com.duowan.more.ui.group.GroupChatActivity;

public class GroupChatRunnable
  implements Runnable
{
  final GroupChatActivity activity;

  public GroupChatRunnable(GroupChatActivity paramGroupChatActivity)
  {
    this.activity = paramGroupChatActivity;
  }

  public void run()
  {
    GroupChatActivity.invokeInitViews(this.activity);
  }
}
