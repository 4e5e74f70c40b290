/*
 * Answers the chat list's load-more check by starting a database load of messages for this chat's
 * uid and reporting true, with results delivered through ChatHistoryLoadedCallback.
 */
package unnamed;

import com.duowan.more.ui.im.UserChatActivity;
import com.duowan.more.ui.im.refactor.ChatListView;

public class UserChatListViewListener implements ChatListView.LoadMoreCallback {
  final UserChatActivity activity;

  public UserChatListViewListener(UserChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean canLoadMore() {
    ModuleScopes.userMessageScope.get(MessageRepository.class).loadMessagesFromDb(UserChatActivity.getUid(activity),
        new ChatHistoryLoadedCallback(this));

    return true;
  }
}
