package unnamed;

import com.duowan.more.ui.im.UserChatActivity;

/**
 * Ends the list's loading row once older messages are read from the database.
 */
public class ChatHistoryLoadedCallback implements MessageStore.ResultCallback {
    final UserChatListViewListener listener;

    public ChatHistoryLoadedCallback(UserChatListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(ChatMessageList items) {
        if (UserChatActivity.getListView(listener.activity) != null) {
            UserChatActivity.getListView(listener.activity).finishLoading();
        }
    }
}
