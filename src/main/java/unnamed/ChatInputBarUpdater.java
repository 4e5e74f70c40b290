/*
 * Runnable that refreshes the chat input bar when run, so the refresh can be posted.
 */
package unnamed;

import com.duowan.more.ui.im.inputbar.ChatInputBar;

public class ChatInputBarUpdater implements Runnable {
    final ChatInputBar bar;
    public ChatInputBarUpdater(ChatInputBar bar){
        this.bar=bar;
    }
    @Override
    public void run() {
        ChatInputBar.refresh(bar);
    }
}
