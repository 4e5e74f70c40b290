package unnamed;

import com.duowan.more.ui.im.chatitem.ChatItemShowText;

/**
 * Sets up the text's long press once the content view exists.
 */
public class ShowTextRefreshListener implements Runnable {
    final ChatItemShowText view;

    public ShowTextRefreshListener(ChatItemShowText view) {
        this.view = view;
    }

    @Override
    public void run() {
        ChatItemShowText.setupLongClick(view);
    }
}
