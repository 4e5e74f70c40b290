/*
 * Runs after showNext posts it: adds the meteor view to the queue's container and plays it, unless
 * release has cleared the container meanwhile.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.duowan.more.ui.show.view.GiftMeteorView;

class MeteorPlayRunnable implements Runnable{

    final GiftMeteorQueue queue;
    final GiftMeteorView meteorView;

    MeteorPlayRunnable(GiftMeteorQueue queue, GiftMeteorView meteorView) {
        this.queue = queue;
        this.meteorView = meteorView;
    }

    @Override
    public void run() {
        if (queue.container != null) {
            meteorView.addToLayout((RelativeLayout) queue.container);
            meteorView.play();
        }
    }
}
