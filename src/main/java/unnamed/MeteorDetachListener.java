/*
 * Drops a detached meteor from the queue's meteorViews under the same lock showNext holds, so the
 * list cannot change during its size check.
 */
package unnamed;

import com.duowan.more.ui.show.view.GiftMeteorView;

class MeteorDetachListener implements GiftMeteorView.DetachListener{

    final GiftMeteorQueue queue;

    MeteorDetachListener(GiftMeteorQueue queue) {
        this.queue = queue;
    }

    @Override
    public void onDetach(GiftMeteorView meteor) {
        synchronized (queue.meteorViews) {
            queue.meteorViews.remove(meteor);
        }
    }
}
