/*
 * Listens to a balloon view's animation and, once it ends, posts a BalloonRemoveRunnable to the
 * main thread to detach the view.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.show.view.BalloonView;

public class BalloonFadeListener implements Animation.AnimationListener {

    final BalloonView view;

    public BalloonFadeListener(BalloonView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting defers the removal until this callback has returned.
        DThread.post(DThread.RunnableThread.MainThread, new BalloonRemoveRunnable(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
