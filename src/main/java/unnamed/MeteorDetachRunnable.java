/*
 * Takes a gift meteor view down: logs, removes it from its parent when that parent is a ViewGroup,
 * tells its detach listener, recycles it, then calls ShowEffects.playLastEffect.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.duowan.more.ui.show.view.GiftMeteorView;

public class MeteorDetachRunnable implements Runnable{

    final GiftMeteorView meteorView;

    public MeteorDetachRunnable(GiftMeteorView meteorView) {
        this.meteorView = meteorView;
    }

    @Override
    public void run() {
        GiftMeteorView.debugLog(meteorView, "[detach-real]");
        ViewParent parent = meteorView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(meteorView);
        }
        // When the listener is a MeteorDetachListener, this removes the view from the queue's
        // meteorViews list.
        GiftMeteorView.getDetachListener(meteorView).onDetach(meteorView);
        meteorView.recycle();
        ShowEffects.playLastEffect();
    }
}
