package unnamed;

import com.duowan.more.ui.im.chatitem.ChatItemView;

/**
 * Runs a chat item's setup after its constructor, on the main thread.
 */
public class ChatItemInitTask implements Runnable {
    final ChatItemView view;

    public ChatItemInitTask(ChatItemView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.asyncInit();
    }
}
