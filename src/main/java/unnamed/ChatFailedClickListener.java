/*
 * Resends a failed chat message when it is tapped, using the message cached on the failed-state
 * view. A user message goes back through the message repository, and a group message is handed to
 * the group message store.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.im.chatitem.ChatFailedStateView;

/**
 * A tap on the failed mark sends the message again.
 */
public class ChatFailedClickListener implements View.OnClickListener {
    final ChatFailedStateView view;

    public ChatFailedClickListener(ChatFailedStateView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ChatMessage message = ChatFailedStateView.getCachedGroupMsg(view);
        // With no message cached on the view, the tap is ignored.
        if (message == null) {
            return;
        }
        // Each kind of message goes to the store of its own scope.
        if (message.isUserMessage()) {
            ModuleScopes.userMessageScope.get(MessageRepository.class).sendMessage(message);
        } else {
            ModuleScopes.groupMessageScope.get(MessageStore.class).saveMessage(message);
        }
    }
}
