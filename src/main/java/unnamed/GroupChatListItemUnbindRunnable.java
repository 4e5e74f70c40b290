package unnamed;

import com.duowan.more.ui.message.view.MainMessageGroupChatListItem;

/**
 * Runnable that removes every binding from the row's binder when run, on the thread that binds it.
 */
public class GroupChatListItemUnbindRunnable implements Runnable {
    final MainMessageGroupChatListItem that;
    public GroupChatListItemUnbindRunnable(MainMessageGroupChatListItem that) {
        this.that = that;
    }

    @Override
    public void run() {
        MainMessageGroupChatListItem.getBinder(that).clearAll();
    }
}
