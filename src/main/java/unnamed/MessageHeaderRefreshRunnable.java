/*
 * Clears every binding on the main message header's binder, including the "usercount" binding made
 * by the header's count runnable.
 */
package unnamed;

import com.duowan.more.ui.message.view.MainMessageHeaderView;

public class MessageHeaderRefreshRunnable implements Runnable {
    final MainMessageHeaderView that;
    public MessageHeaderRefreshRunnable(MainMessageHeaderView that) {
        this.that = that;
    }

    @Override
    public void run() {
        MainMessageHeaderView.getBinder(that).clearAll();
    }
}
