/*
 * Shows queued chat messages as gift meteor views, at most two at a time. enqueue appends a
 * message and calls showNext, which works only after attach has set a context; it makes a view for
 * the oldest pending message and posts a MeteorPlayRunnable that adds it to the container.
 * MeteorDetachListener removes views as they detach, and release clears everything.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.duowan.more.ui.show.view.GiftMeteorView;

import java.util.LinkedList;

public class GiftMeteorQueue {

    /**
     * Package-visible so MeteorPlayRunnable can read it when the posted play runs; null after
     * release, which makes that run skip.
     */
    RelativeLayout container;
    /**
     * Also the lock shared with MeteorDetachListener, so removals never interleave with the size
     * check in showNext.
     */
    final LinkedList<GiftMeteorView> meteorViews =
            new LinkedList<GiftMeteorView>();
    private LinkedList<ChatMessage> pendingMessages =
            new LinkedList<ChatMessage>();
    private Context context;
    private final int maxMeteors = 15;
    private GiftMeteorView.DetachListener detachListener;

    public GiftMeteorQueue() {
        detachListener = new MeteorDetachListener(this);
    }

    public void showNext() {
        synchronized (meteorViews) {
            if (context != null) {
                if (meteorViews.size() < 2 && !pendingMessages.isEmpty()) {
                    // The message is popped before the space check and put back at the front when
                    // the first meteor cannot make room.
                    ChatMessage msg = pendingMessages.pop();
                    if (!meteorViews.isEmpty()) {
                        GiftMeteorView view = meteorViews.get(0);
                        if (!view.makeSomeSpace()) {
                            //No excess space
                            pendingMessages.addFirst(msg);
                            return;
                        }
                    }
                    GiftMeteorView view = GiftMeteorView.create(context);
                    view.update(msg);
                    view.setListener(detachListener);
                    meteorViews.addLast(view);
                    view.post(new MeteorPlayRunnable(this, view));
                }
            }
        }

    }

    public void enqueue(ChatMessage msg) {
        pendingMessages.addLast(msg);
        showNext();
    }

    public void attach(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    public void release() {
        context = null;
        container = null;
        meteorViews.clear();
        pendingMessages.clear();
        GiftMeteorView.release();
    }
}
