/*
 * Listener for the scale-and-fade animation of a non-GIF group effect. The effect's audio starts
 * with the animation, and the overlay layout is removed from the window manager when the animation
 * ends.
 */
package unnamed;

import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

class EffectAnimationListener implements Animation.AnimationListener {
    final GroupEffectRunnable outer;
    final WindowManager manager;
    final RelativeLayout layout;

    EffectAnimationListener(GroupEffectRunnable groupeffectrunnable, WindowManager manager, RelativeLayout layout) {
        this.outer = groupeffectrunnable;
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // removeView expects the layout to have been added to this same window manager.
        this.manager.removeView(this.layout);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        GroupEffectManager.playEffectAudio(this.outer.effect);
    }
}
