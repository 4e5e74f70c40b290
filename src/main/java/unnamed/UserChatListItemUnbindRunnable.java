package unnamed;

import com.duowan.more.ui.message.view.MainMessageUserChatListItem;

/**
 * Runnable that removes every binding from the row's binder when run, on the thread that binds it.
 */
public class UserChatListItemUnbindRunnable implements Runnable {
    final MainMessageUserChatListItem that;
    public UserChatListItemUnbindRunnable(MainMessageUserChatListItem that) {
        this.that = that;
    }

    @Override
    public void run() {
        MainMessageUserChatListItem.getBinder(that).clearAll();
    }
}
