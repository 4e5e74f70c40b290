/*
 * Listener for one view holder's animation in RecyclerItemAnimator. It calls owner.i when the
 * animation starts and owner.f when it ends, and it removes the holder from the animator's
 * activeAnimations set at the end.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ViewHolderAnimatorListener extends RecyclerItemAnimator.ListenerAdapter {
    final RecyclerItemAnimator owner;
    final RecyclerView.ViewHolder holder;
    final ViewPropertyAnimatorCompat animator;

    ViewHolderAnimatorListener(RecyclerItemAnimator outer, RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animator){
        owner = outer;
        this.holder = holder;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(View view) {
        owner.i(holder);
    }

    @Override
    public void onAnimationCancel(View view) {
        // A cancelled animation resets alpha to 1, so the view is not left partly faded.
        ViewCompat.setAlpha(view, 1f);
    }

    @Override
    public void onAnimationEnd(View view) {
        // The holder is removed from activeAnimations before finishIfDone runs, so that call sees
        // the set without it.
        animator.setListener(null);
        owner.f(holder);
        owner.activeAnimations.remove(holder);
        owner.finishIfDone();
    }
}
