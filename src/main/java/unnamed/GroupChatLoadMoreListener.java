/*
 * Load-more hook for the group chat list: each query starts loading older history on the chat
 * screen and always answers true.
 */
package unnamed;

import com.duowan.more.ui.group.GroupChatActivity;
import com.duowan.more.ui.im.refactor.ChatListView;

public class GroupChatLoadMoreListener
  implements ChatListView.LoadMoreCallback
{
  final GroupChatActivity activity;

  public GroupChatLoadMoreListener(GroupChatActivity paramGroupChatActivity)
  {
    this.activity = paramGroupChatActivity;
  }

  public boolean canLoadMore()
  {
    GroupChatActivity.invokeLoadHistory(this.activity);
    return true;
  }
}
