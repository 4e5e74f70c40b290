/*
 * Removes the meteor view held by the owning MeteorAnimationListener from its parent when that
 * parent is a ViewGroup; a view with no parent is left alone.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

class MeteorRemoveRunnable implements Runnable{

    final MeteorAnimationListener owner;

    MeteorRemoveRunnable(MeteorAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ViewParent parent = owner.meteorView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(owner.meteorView);
        }
    }
}
