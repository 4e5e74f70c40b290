/*
 * On each animation frame, reads the animator's value, truncates it to an int and stores it as the
 * unread layout's current radius, then requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.duowan.more.ui.message.view.MessageUnreadLayout;

public class UnreadLayoutAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MessageUnreadLayout that;

    public UnreadLayoutAnimatorUpdateListener(MessageUnreadLayout that) {
        this.that = that;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws ClassCastException. For
        // example, 12.8f becomes radius 12.
        float height = (Float) animation.getAnimatedValue();
        MessageUnreadLayout.setCurrentRadius(that, (int) height);
        that.postInvalidate();
    }
}
