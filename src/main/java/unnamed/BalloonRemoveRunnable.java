/*
 * Main-thread task that detaches the balloon held by the outer listener from its parent.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

class BalloonRemoveRunnable implements  Runnable {
    final BalloonFadeListener outer;

    BalloonRemoveRunnable(BalloonFadeListener listener) {
        this.outer = listener;
    }

    /**
     * Remove view from parent
     */
    @Override
    public void run() {
        ViewParent parent = outer.view.getParent();
        // Does nothing if the balloon is already detached or if its parent is not a ViewGroup.
        if (parent != null && parent instanceof ViewGroup) ((ViewGroup) parent).removeView(outer.view);
    }
}
