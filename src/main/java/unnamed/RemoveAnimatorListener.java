/*
 * Reports one translation animation of a RecyclerView holder to its RecyclerItemAnimator, both
 * when it starts and when it finishes. On end it detaches itself from the animator, reports
 * completion, drops the holder from the owner's active set and calls finishIfIdle. On cancel it
 * sets back to zero only the axes whose offset was non-zero.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class RemoveAnimatorListener extends RecyclerItemAnimator.ListenerAdapter {
	final ViewPropertyAnimatorCompat animator;
	final int translateY;
	final int translateX;
	final RecyclerView.t holder;
	final RecyclerItemAnimator owner;

	RemoveAnimatorListener(RecyclerItemAnimator owner, RecyclerView.t holder, int translateX,
						   int translateY, ViewPropertyAnimatorCompat animator) {
		this.owner = owner;
        this.holder = holder;
        this.translateX = translateX;
        this.translateY = translateY;
        this.animator = animator;
	}

	public void onAnimationStart(View view) {
		owner.notifyStarted(holder);
	}

	public void onAnimationEnd(View view) {
		animator.setListener(null);
		owner.notifyFinished(holder);
		owner.activeAnimations.remove(holder);
		// This runs after the remove, so the idle check no longer counts this holder.
		owner.finishIfIdle();
	}

	public void onAnimationCancel(View view) {
		if (this.translateX != 0) {
			ViewCompat.setTranslationX(view, 0.0F);
		}

		if (this.translateY != 0) {
			ViewCompat.setTranslationY(view, 0.0F);
		}

	}
}
