/*
 * When the meteor's animation ends, posts a MeteorRemoveRunnable to the main thread that takes the
 * meteor view out of its parent; start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.show.view.MeteorView;

public class MeteorAnimationListener implements Animation.AnimationListener{

    /**
     * Read by MeteorRemoveRunnable through this listener.
     */
    final MeteorView meteorView;

    public MeteorAnimationListener(MeteorView meteorView) {
        this.meteorView = meteorView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DThread.post(DThread.RunnableThread.MainThread, new MeteorRemoveRunnable(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
