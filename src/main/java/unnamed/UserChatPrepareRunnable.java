package unnamed;

import com.duowan.more.ui.im.UserChatActivity;

/**
 * Enters the chat session of the screen's user: it becomes the current chat (finish pops it) and
 * its messages are requested; the contact state the menu and the picture checks read is asked for.
 */
public class UserChatPrepareRunnable implements Runnable {
    final UserChatActivity activity;

    public UserChatPrepareRunnable(UserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChatSessionUtil.enterUserChat(Long.valueOf(UserChatActivity.getUid(activity)));
        ModuleScopes.contactScope.get(ContactApi.class).queryContact(UserChatActivity.getUid(activity), null);
    }
}
