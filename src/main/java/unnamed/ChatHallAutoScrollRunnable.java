/*
 * Advances the chat-hall view pager by one page, wrapping from the last page to the first. Each
 * run then posts the view's animator task to its stick handler again after 7000 ms, so every tick
 * schedules the next one.
 */
package unnamed;

import com.duowan.more.ui.discovery.view.ChatHallStickView;

public class ChatHallAutoScrollRunnable implements Runnable {
    final ChatHallStickView view;

    public ChatHallAutoScrollRunnable(ChatHallStickView chatHallStickView) {
        this.view = chatHallStickView;
    }

    @Override // java.lang.Runnable
    public void run() {
        // With no pages the modulo would divide by zero, so paging is skipped, but the next tick
        // is still scheduled.
        if (ChatHallStickView.getAdapter(this.view).getCount() > 0) {
            // With 3 pages, page 2 moves to (2 + 1) % 3 = 0.
            ChatHallStickView.getViewpager(this.view).setCurrentItem((ChatHallStickView.getViewpager(this.view).getCurrentItem() + 1) % ChatHallStickView.getAdapter(this.view).getCount(), true);
        }
        ChatHallStickView.getStickHandler(this.view).postDelayed(ChatHallStickView.getAnimatorTask(this.view), 7000);
    }
}
