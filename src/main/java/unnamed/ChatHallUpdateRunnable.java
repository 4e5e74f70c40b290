/*
 * Applies a converted chat message list to the chat-hall adapter and then refreshes the page
 * indicator. It is posted to the main handler by ChatHallSearchCallback.
 */
package unnamed;

import com.duowan.more.ui.discovery.view.ChatHallStickView;

import java.util.LinkedList;

class ChatHallUpdateRunnable implements Runnable {
    /**
     * The view is reached through this callback's view field.
     */
    final ChatHallSearchCallback callback;
    final LinkedList list;

    ChatHallUpdateRunnable(ChatHallSearchCallback chatHallSearchCallback, LinkedList linkedList) {
        this.callback = chatHallSearchCallback;
        this.list = linkedList;
    }

    @Override // java.lang.Runnable
    public void run() {
        ChatHallStickView.getAdapter(this.callback.view).setData(this.list);
        ChatHallStickView.getIndicator(this.callback.view).notifyDataSetChanged();
    }
}
