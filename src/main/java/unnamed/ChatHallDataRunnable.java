/*
 * Passes the stick adapter's own message list back into its setData, so a posted task can rerun
 * setData on data the adapter already holds.
 */
package unnamed;

import com.duowan.more.ui.discovery.view.ChatHallStickView;

public class ChatHallDataRunnable implements Runnable {
    final ChatHallStickView.StickAdapter adapter;

    public ChatHallDataRunnable(ChatHallStickView.StickAdapter stickAdapter) {
        this.adapter = stickAdapter;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.adapter.setData(this.adapter.getMessages());
    }
}
